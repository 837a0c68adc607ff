/*
 * Binds a list of CatBean categories into a RecyclerView, one cat_list_item row each. Each row
 * pairs the category at a position with the drawable at the same index in a parallel list. Row
 * taps go back to the caller through CategoryClick with the row's position, so the caller decides
 * what a category opens.
 */
package adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.CatBean;

import java.util.ArrayList;

import mg.quotes.status.R;

import test.quotes.status.CategoryClick;

public class AdapterCatList extends RecyclerView.Adapter<AdapterCatList.MyViewHolder> {

    /**
     * Parallel to drawables. The item count comes from this list alone, so drawables needs at
     * least as many entries or binding throws IndexOutOfBoundsException.
     */
    ArrayList<CatBean> catListBean;
    ArrayList<Drawable> drawables;
    Activity activity;
    CategoryClick click;

    public AdapterCatList(Activity activity, ArrayList<CatBean> catListBean, ArrayList<Drawable> drawables,CategoryClick click) {
        this.activity = activity;
        this.drawables = drawables;
        this.catListBean = catListBean;
        this.click = click;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cat_list_item, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // Loads the bold font from assets again on every bind before applying it to the title.
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/Montserrat-Bold.ttf");
        holder.title.setTypeface(font);
        holder.title.setText(catListBean.get(position).cat);

        // Both image views get the same drawable for this position.
        holder.imgCat.setImageDrawable(drawables.get(position));
        holder.imgCat1.setImageDrawable(drawables.get(position));

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Sends the position captured when this row was bound, not the holder's current
                // adapter position.
                click.ClickCategory(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return catListBean.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView imgCat,imgCat1;
        RelativeLayout relativeLayout;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            imgCat1 = view.findViewById(R.id.imgCat1);
            imgCat = view.findViewById(R.id.imgCat);

            relativeLayout = view.findViewById(R.id.relative_main);
        }
    }


}
