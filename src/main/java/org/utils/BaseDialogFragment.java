/*
 * Gives dialog fragments a typed handle on their host: the context from attach is cast to T and
 * kept until detach, so getActivityInstance returns null outside that span.
 */
package org.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment<T> extends DialogFragment {
    private T mActivityInstance;

    public final T getActivityInstance() {
        return mActivityInstance;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The cast is unchecked under erasure, so a host that does not implement T fails only
        // where the value is later used as T.
        mActivityInstance = (T) context;
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mActivityInstance = null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Nullable
    @Override
    public View getView() {
        return super.getView();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }
}
