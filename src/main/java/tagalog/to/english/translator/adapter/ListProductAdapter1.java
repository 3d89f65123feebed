/*
 * Shows a fixed list of Product rows without filtering. Each row inflates item_listview and,
 * depending on lang as read from MainActivity.Companion at construction, puts the name in the
 * first text view for "eng" or the description in the second for "spa". The list is held as
 * passed, and getItemId returns each Product's own id.
 */
package tagalog.to.english.translator.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import tagalog.to.english.translator.MainActivity;
import tagalog.to.english.translator.R;
import tagalog.to.english.translator.model.Product;

public class ListProductAdapter1 extends BaseAdapter {
    private Context mContext;
    private List<Product> mProductList;
    String lang = MainActivity.Companion.getLang();
    List<Product> matches;

    public ListProductAdapter1(Context mContext, List<Product> mProductList) {
        this.mContext = mContext;
        this.mProductList = mProductList;
    }

    @Override
    public int getCount() {
        return mProductList.size();
    }

    @Override
    public Object getItem(int position) {
        return mProductList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mProductList.get(position).getId();
    }

    public View getView() {
        return null;
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Every call inflates a new row and ignores the passed view; any other lang leaves both
        // text views empty of data.
        view = View.inflate(mContext , R.layout.item_listview,null);
        TextView first = view.findViewById(R.id.tv_product_name);
        TextView second = view.findViewById(R.id.tv_product_description);
        if(lang.equals("eng")) {
            first.setText(mProductList.get(position).getName());
        } else if (lang.equals("spa")) {
            second.setText(mProductList.get(position).getDescription());
        }

        return view;

    }

}
