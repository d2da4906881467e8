/*
 * Callback contract for a list item click, identified by its position.
 */
package org.fenvevel.interfaces;

public interface RecycleViewInterface {
    void onItemClick(int position);
}
