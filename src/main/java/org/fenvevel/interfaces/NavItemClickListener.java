/*
 * Callback contract for a navigation item click, passing that item's country code.
 */
package org.fenvevel.interfaces;

public interface NavItemClickListener {
    public void clickedItem(String countryCode);
}
