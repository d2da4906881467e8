/*
 * Shows a list of promoted apps, one row per string in the shared static LauncherActivity.packArr2
 * list, with no copy of its own, so the count and items follow whatever that list holds at each
 * call. Each row loads an icon with Glide from a remote path built from a string resource and the
 * entry, animates it, shows a title parsed from the entry, and sets a randomly chosen frame
 * drawable. Tapping the row or its button opens the store page for the package named at the start
 * of the entry.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenmelia.unblock_tiktok.fast_vpn.R;
import com.fenmelia.unblock_tiktok.fast_vpn.activity.LauncherActivity;

import java.util.Random;

public class AdvicAdapter extends BaseAdapter {
    Activity context;
    int width = 0 ;
    public AdvicAdapter(Activity context) {
        this.context = context;
        // A third of the screen width in pixels; for example, a 1080 px wide display gives 360.
        width = context.getResources().getDisplayMetrics().widthPixels/3;

    }

    @Override
    public int getCount() {
        return LauncherActivity.packArr2.size();
    }

    @Override
    public Object getItem(int i) {
        return LauncherActivity.packArr2.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, since entries are plain strings with no id of their own.
        return i;
    }

    /**
     * Caches the views found once per inflated row, so a recycled row skips the findViewById
     * lookups.
     */
    private class ViewHolder {

        ImageView imageView,img;
        TextView   tvTitle;
        Button btndownload ;
        LinearLayout ll_row ;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // nextInt(3) yields 0, 1 or 2, so the drawable name is frm0, frm1 or frm2. A new pick is
        // made on every bind, so a row's frame can change as it scrolls back into view.
        Random rand = new Random();
        int n = rand.nextInt(3);

        String packName = context.getPackageName();

        Resources res = context.getResources();
        int resID = res.getIdentifier(packName+":drawable/frm"+n , null, null);

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                resID);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ic_advertize, null);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.icon);
            holder.img = convertView.findViewById(R.id.img);
            holder.tvTitle = convertView.findViewById(R.id.title);
            holder.btndownload= convertView.findViewById(R.id.btn_install);
            holder.ll_row= convertView.findViewById(R.id.ll_row);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any exception in here is ignored, such as an entry with no "_" or no ".". The row's title
        // is then left empty, not the one a reused row showed before.
        try {
            // The entry is appended as the last path segment, so it must be the icon's file name,
            // for example "com.app_My_Game.png".
            String urls="http://ads-icons.example/AdsIcon/"+context.getResources().getString(R.string.icon_id_exitscreen)+"/"+LauncherActivity.packArr2.get(position);

            Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(),
                    R.anim.animation);

              Glide.with(context).load(urls).into(holder.imageView);
            holder.imageView.startAnimation(animation);
            // Selecting the TextView lets a marquee ellipsize scroll. For "com.app_My_Game.png"
            // the title set below becomes "My_Game".
            holder.tvTitle.setSelected(true);
            // entries look like "<package>_<title>.<ext>"; show the title part, which may hold "_"
            holder.tvTitle.setText(""+LauncherActivity.packArr2.get(position).split("_", 2)[1]
            .substring(0,LauncherActivity.packArr2.get(position).split("_", 2)[1].lastIndexOf(".")));
        }catch (Exception e){
            holder.tvTitle.setText("");

        }

        // Set outside the try, so the frame is applied even when the title cannot be parsed.
        holder.img.setImageBitmap(bitmap);
        // The listener is replaced on every bind and captures this position, so a recycled row
        // opens its current entry. The package id is the text before the first "_":
        // "com.app_My_Game.png" gives "com.app".
        holder.btndownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    goToMarket.setData(Uri.parse("market://details?id=" + LauncherActivity.packArr2.get(position).split("_")[0]));
                    // The result comes back to the hosting activity's onActivityResult with
                    // request code 159. A failure such as no app handling market: links is
                    // swallowed.
                    context.startActivityForResult(goToMarket,159);

                }catch (Exception e){

                }
            }
        });
        // A tap on any part of the row does the same as the install button.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    goToMarket.setData(Uri.parse("market://details?id=" + LauncherActivity.packArr2.get(position).split("_")[0]));
                    context.startActivityForResult(goToMarket,159);

                }catch (Exception e){

                }

            }
        });
        return convertView;
    }

}
