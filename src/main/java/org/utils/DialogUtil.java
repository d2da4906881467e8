/*
 * Shows a confirm dialog with okay and cancel image buttons and passes each click to the attached
 * host through OnDialogFragmentClickListener. onCreateDialog builds a plain Dialog that back and
 * outside touches cannot dismiss, sizes its views, then wires both buttons.
 */
package org.utils;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.fenvevel.android.client.R;

public class DialogUtil extends BaseDialogFragment<DialogUtil.OnDialogFragmentClickListener> {
    Dialog dialogWait;

    public interface OnDialogFragmentClickListener {
        public void onOkayClicked(DialogUtil dialog);

        public void onCancelClicked(DialogUtil dialog);
    }

    /**
     * Title and message are stored in the fragment arguments under the keys "title" and "msg".
     */
    public static DialogUtil newInstance(String title, String message) {
        DialogUtil frag = new DialogUtil();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", message);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogWait = new Dialog(getContext());
        dialogWait.setContentView(R.layout.dialog_confirm_disconnect);
        dialogWait.setCancelable(false);
        Window window = dialogWait.getWindow();
        // A transparent window background leaves the layout's own frame as the visible dialog
        // shape, and the window is then sized to wrap its content.
        dialogWait.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogWait.setCanceledOnTouchOutside(false);
        ImageView imvOk = dialogWait.findViewById(R.id.imvOk);
        ImageView imvCancel = dialogWait.findViewById(R.id.imvCancel);
        setSize(dialogWait);
        // The host is looked up on each click, not at creation, so a click after detach finds no
        // host.
        imvOk.setOnClickListener(view -> getActivityInstance().onOkayClicked(this));
        imvCancel.setOnClickListener(view -> getActivityInstance().onCancelClicked(this));


        return dialogWait;
    }

    private void setSize(Dialog view) {
        Resizer.getheightandwidth(view.getContext());
        // The frame gets 862 by 500 and each button 337 by 110, always with true as the last
        // argument; both buttons share a top margin of 30.
        Resizer.setSize(view.findViewById(R.id.dgFrame), 862, 500, true);
        Resizer.setSize(view.findViewById(R.id.imvCancel), 337, 110, true);
        Resizer.setSize(view.findViewById(R.id.imvOk), 337, 110, true);

        Resizer.setMargin(view.findViewById(R.id.txtDisconnect), 0, 70, 0, 0);
        Resizer.setMargin(view.findViewById(R.id.txtDisconnectDesc), 0, 30, 0, 0);
        Resizer.setMargin(view.findViewById(R.id.imvCancel), 0, 30, 0, 0);
        Resizer.setMargin(view.findViewById(R.id.imvOk), 0, 30, 0, 0);
    }
}
