/*
 * Runs a type-ahead lookup. The filter queries DatabaseHelper.autocomplete with the typed text,
 * turns the hits into Product rows and publishes them into the static mProductList1, which
 * getCount and getView then show. The lang and language fields are copied from
 * MainActivity.Companion once, when the instance is built, so later changes there are not seen.
 * For "eng" the lookup arguments and the Product fields are swapped compared with other values,
 * and getView shows the name; for "spa" it shows the description.
 */
package tagalog.to.english.translator.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tagalog.to.english.translator.MainActivity;
import tagalog.to.english.translator.R;
import tagalog.to.english.translator.database.DatabaseHelper;
import tagalog.to.english.translator.model.Product;

public class ListProductAdapter extends BaseAdapter implements Filterable {
    private Context mContext;
    private List<Product> mProductList;
    /**
     * Read once per instance; only "eng" and "spa" change what the adapter shows or publishes.
     */
    String lang = MainActivity.Companion.getLang();
    /**
     * This list is static and shared by every instance. The filter fills it, and getCount and
     * getView read it instead of mProductList.
     */
    public static List<Product> mProductList1;
    String Fromlanguage = MainActivity.Companion.getFromlanguage();
    String Tolanguage = MainActivity.Companion.getTolanguage();
    String Fromlanguagecode = MainActivity.Companion.getFromlanguagecode();
    String Tolanguagecode = MainActivity.Companion.getFromlanguagecode();
    List<Product> matches;
    DatabaseHelper dbhelper;

    public ListProductAdapter(Context mContext, List<Product> mProductList) {
        this.mContext = mContext;
        this.mProductList = mProductList;
        // The helper is built here and reused by every filter pass.
        dbhelper = new DatabaseHelper(mContext);
    }

    @Override
    public int getCount() {
        // Until a filter result is first published the static list is null, so the view reports no
        // rows.
        return mProductList1 != null ? mProductList1.size() : 0;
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
        // The passed view is replaced by a fresh inflation each time; only one of the two text
        // views gets text, and the other stays as laid out.
        view = View.inflate(mContext, R.layout.item_listview, null);
        TextView first = view.findViewById(R.id.tv_product_name);
        TextView second = view.findViewById(R.id.tv_product_description);
        if (mProductList1 != null) {
            // Guards against a position past the end, since the shared list can be cleared or
            // replaced by any instance's filter.
            if (mProductList1.size() > position) {
                if (lang.equals("eng")) {
                    first.setText(mProductList1.get(position).getName());
                } else if (lang.equals("spa")) {
                    second.setText(mProductList1.get(position).getDescription());
                }
            }
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // matches is rebuilt on each pass and becomes the published list.
                matches = new ArrayList<>();
                String name, description;
                List<Product> p = null;
                // Example: typing "Hi " gives the query "hi ", and "hi" is what autocomplete
                // receives.
                String query = charSequence.toString().toLowerCase();
                if (lang.equals("eng"))
                    p = dbhelper.autocomplete(Tolanguage, Fromlanguage, query.trim());
                else p = dbhelper.autocomplete(Fromlanguage, Tolanguage, query.trim());

                // String.valueOf turns a null name or description into the text "null", so only
                // truly empty strings drop a row; every kept row gets the fixed id 111.
                for (int counter = 0; counter < p.size(); counter++) {
                    name = String.valueOf(p.get(counter).getName());
                    description = String.valueOf(p.get(counter).getDescription());
                    if (!name.isEmpty() && !description.isEmpty()) {
                        if (lang.equals("eng")) {
                            matches.add(new Product(111, description, 111, name));
                        } else {
                            matches.add(new Product(111, name, 111, description));
                        }
                    }
                }
                filterResults.count = matches.size();
                filterResults.values = matches;
                Log.e("VALUES", filterResults.values.toString());
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // An empty constraint empties the shared list in place, and that list is the same
                // object the last pass built as matches.
                if (charSequence.length() == 0) {
                    if (mProductList1 != null) {
                        mProductList1.clear();
                        notifyDataSetChanged();
                    }
                } else if (lang.equals("eng")) {
                    mProductList1 = (List<Product>) filterResults.values;
                    if (mProductList1 != null) {
                        // With no match, one placeholder row holding the raw typed text, in its
                        // original case and untrimmed, plus "abc" is added, so a non-empty query
                        // always shows a row.
                        if (mProductList1.size() == 0) {
                            mProductList1.add(new Product(111, charSequence.toString(), 111, "abc"));
                            notifyDataSetChanged();
                        } else {
                            notifyDataSetChanged();
                        }
                    }
                } else if (lang.equals("spa")) {
                    mProductList1 = (List<Product>) filterResults.values;
                    if (mProductList1 != null) {
                        if (mProductList1.size() == 0) {
                            mProductList1.add(new Product(111, "abc", 111, charSequence.toString()));
                            notifyDataSetChanged();
                        } else {
                            notifyDataSetChanged();
                        }
                    }
                }

            }

        };
    }
}
