/*
 * Shows a list of quote strings, one sub_list_item row per quote, and gives each row four actions.
 * Tapping the card gives it a random color. Share opens a dialog that sends the quote as a picture
 * or as text. Save writes a PNG of the card to external storage, and Copy puts the quote on the
 * clipboard. Image sharing and saving both render the card through viewToBitmap, and sharing then
 * gets a MediaStore Uri from getImageUri. The color field is shared by all rows and goes into
 * saved file names.
 */
package adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import mg.quotes.status.R;

import test.quotes.status.DetailActivity;

public class AdapterSubCatList extends BaseAdapter {

    Activity activity;
    ArrayList<String> quotes;
    /**
     * Holds the last random color picked by any row, not one per row. It stays 0 until the first
     * tap, so files saved before any tap get "(0)" in their name.
     */
    int color = 0;
    private LayoutInflater inflater = null;


    public AdapterSubCatList(Activity activity, ArrayList<String> arrayList) {
        quotes = arrayList;
        this.activity = activity;
        inflater = (LayoutInflater) activity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return quotes.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, not the quote string.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // A new holder and row are built on every call, since convertView is never reused. Each
        // listener below captures this call's holder and position.
        final Holder holder = new Holder();
        View rowView = inflater.inflate(R.layout.sub_list_item, null);

        holder.title = rowView.findViewById(R.id.title);
        holder.txtShare = rowView.findViewById(R.id.txtShare);
        holder.txtSave = rowView.findViewById(R.id.txtSave);
        holder.txtCopy = rowView.findViewById(R.id.txtCopy);
        holder.ll_main = rowView.findViewById(R.id.ll_main);
        holder.llSave = rowView.findViewById(R.id.llSave);
        holder.llCopy = rowView.findViewById(R.id.llCopy);
        holder.llShare = rowView.findViewById(R.id.llShare);


        holder.title.setText(quotes.get(position));

        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/Montserrat-Bold.ttf");
        holder.title.setTypeface(font);

        Typeface faceTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/choco-cookie1.ttf");

        holder.txtCopy.setTypeface(faceTypeface);
        holder.txtSave.setTypeface(faceTypeface);
        holder.txtShare.setTypeface(faceTypeface);


        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Random rnd = new Random();

                // Alpha fixed at 255 makes the color opaque. Each channel falls in 0..255 because
                // nextInt(256) excludes 256.
                color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

                holder.ll_main.setBackgroundColor(color);
            }
        });

        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(activity);

                dialog.setContentView(R.layout.share_dialog);

                // Stretches the dialog to fill the screen instead of wrapping its content.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                TextView txtImage = dialog.findViewById(R.id.txtImage);
                TextView txtText = dialog.findViewById(R.id.txtText);


                txtImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The image is a snapshot of the card as it is drawn now, including any
                        // random background color set by a tap.
                        share.putExtra(Intent.EXTRA_STREAM,
                                getImageUri(activity, viewToBitmap(holder.ll_main)));
                        share.putExtra(Intent.EXTRA_TEXT,
                                "http://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName());
                        share.setType("image/png");
                        activity.startActivity(Intent.createChooser(share, "Share image via"));
                    }
                });

                txtText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();

                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        // The shared text is the quote, a blank line, then a store link built from
                        // this app's package name.
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, holder.title.getText().toString() +
                                "\n\nhttp://play.google.com/store/apps/details?id="
                                + activity.getApplicationContext().getPackageName());
                        activity.startActivity(Intent.createChooser(sharingIntent, "share_using"));
                    }
                });

                dialog.show();
            }
        });


        holder.llSave.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                try {
                    // The folder sits under the external storage root and is created when absent.
                    // The mkdir result is not checked, so a failure surfaces as
                    // FileNotFoundException when the stream opens.
                    File mypath = new File(Environment
                            .getExternalStorageDirectory() + "/A Quotes and Status/");


                    Log.d("==== exist :- ", mypath.exists() + "");


                    if (!mypath.exists()) {
                        mypath.mkdir();
                    }

                    // The name joins cat_id, position and color as text, because the left side of
                    // the + chain is already a String. For example, cat_id 5, position 12 and
                    // color Color.argb(255,0,0,0), which is -16777216 as a signed int, give
                    // "512(-16777216).png". Saving again with the same values overwrites that
                    // file.
                    FileOutputStream out = new FileOutputStream(Environment
                            .getExternalStorageDirectory() + "/A Quotes and Status/"
                            + DetailActivity.bean.cat_id + position + "(" + color + ")" + ".png");
                    // PNG is lossless, so the quality value of 100 has no effect here.
                    viewToBitmap(holder.ll_main).compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                    Toast.makeText(activity, "Image saved in folder \n(A Quotes and Status)", Toast.LENGTH_SHORT).show();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Image not saved", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Image not saved", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClipboardManager cm = (ClipboardManager) activity
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the title's current text, which is the quote for this position.
                cm.setText(holder.title.getText());
                Toast.makeText(activity, "Copied to clipboard",
                        Toast.LENGTH_SHORT).show();
            }
        });


        return rowView;
    }


    /**
     * Views of one row, looked up once per getView call and captured by that row's listeners.
     */
    public class Holder {
        TextView title;
        TextView txtShare, txtSave, txtCopy;
        LinearLayout ll_main, llShare, llSave, llCopy;
    }

    public Bitmap viewToBitmap(View view) {

        // Renders the view at its current laid-out size into an ARGB_8888 bitmap. createBitmap
        // rejects a width or height of 0, so the view must already be laid out.
        Bitmap ret = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(ret);
        view.draw(canvas);

        return ret;
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Inserts the bitmap into the device's MediaStore image collection under the title
        // "Title". The returned content URL string is then parsed into the Uri that the share
        // intent streams.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }
}
