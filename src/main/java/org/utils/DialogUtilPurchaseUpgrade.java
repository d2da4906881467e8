/*
 * Shows a purchase dialog with one button that reports the stored SKU to the attached host.
 * newInstance records the message both in the arguments and in the static currentSku;
 * onCreateDialog builds a non-cancelable Dialog with a transparent background, sizes its views and
 * makes the button call onOkayClicked.
 */
package org.utils;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.fenvevel.android.client.R;

public class DialogUtilPurchaseUpgrade extends BaseDialogFragment<DialogUtilPurchaseUpgrade.OnDialogFragmentClickListener> {

    /**
     * Static, so every instance shares it: after newInstance("a", "sku1") then newInstance("b",
     * "sku2"), a click in either dialog passes "sku2".
     */
    static String currentSku;
    Dialog dialogWait;

    public interface OnDialogFragmentClickListener {
        public void onOkayClicked(DialogUtilPurchaseUpgrade dialog, String currentSku);
    }

    public static DialogUtilPurchaseUpgrade newInstance(String title, String message) {
        DialogUtilPurchaseUpgrade frag = new DialogUtilPurchaseUpgrade();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", message);
        frag.setArguments(args);
        currentSku=message;
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogWait = new Dialog(getContext());
        dialogWait.setContentView(R.layout.dialog_international_transaction);
        dialogWait.setCancelable(false);
        Window window = dialogWait.getWindow();
        dialogWait.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogWait.setCanceledOnTouchOutside(false);
        ImageView btnPurchase = (ImageView) dialogWait.findViewById(R.id.btnPurcahse);
        setSize(dialogWait);
        // currentSku is read at click time, not when the dialog is built, and the host is fetched
        // then too.
        btnPurchase.setOnClickListener((View.OnClickListener) view -> getActivityInstance().onOkayClicked(this,currentSku));

        return dialogWait;
    }

    private void setSize(Dialog view) {
        Resizer.getheightandwidth(view.getContext());
        // The frame gets 875 by 537 and the button 338 by 110; the description text then takes
        // side margins of 40 and a top margin of 20.
        Resizer.setSize(view.findViewById(R.id.dgFrame), 875, 537, true);
        Resizer.setSize(view.findViewById(R.id.btnPurcahse), 338, 110, true);



        Resizer.setMargin(view.findViewById(R.id.txtHeader), 0, 20, 0, 0);
        Resizer.setMargin(view.findViewById(R.id.txtDesc), 40, 20, 40, 0);
        Resizer.setMargin(view.findViewById(R.id.btnPurcahse), 0, 20, 0, 0);
    }
}
