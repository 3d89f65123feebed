/*
 * Holds the views of the activity_main layout: the root RelativeLayout plus seven Buttons, a
 * TextView, the inputSearch EditText, a ListView and three more RelativeLayouts. inflate builds
 * the layout, attaches it to a parent only when asked and passes it to bind. bind looks up the
 * thirteen children by id in a fixed order and returns a binding only when all are present. The
 * first missing one ends the search with a NullPointerException that names it.
 */
package tagalog.to.english.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tagalog.to.english.translator.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel1;

  @NonNull
  public final Button cancel2;

  @NonNull
  public final TextView dub;

  /**
   * Each lookup's result is cast to its field's type, so a view of another class under
   * R.id.inputSearch makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RelativeLayout l1;

  @NonNull
  public final RelativeLayout l2;

  /**
   * Filled from R.id.listview_product.
   */
  @NonNull
  public final ListView listviewProduct;

  @NonNull
  public final Button music;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final Button rev;

  @NonNull
  public final Button search;

  @NonNull
  public final Button star;

  @NonNull
  public final Button starcheck;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel1,
      @NonNull Button cancel2, @NonNull TextView dub, @NonNull EditText inputSearch,
      @NonNull RelativeLayout l1, @NonNull RelativeLayout l2, @NonNull ListView listviewProduct,
      @NonNull Button music, @NonNull RelativeLayout rel, @NonNull Button rev,
      @NonNull Button search, @NonNull Button star, @NonNull Button starcheck) {
    this.rootView = rootView;
    this.cancel1 = cancel1;
    this.cancel2 = cancel2;
    this.dub = dub;
    this.inputSearch = inputSearch;
    this.l1 = l1;
    this.l2 = l2;
    this.listviewProduct = listviewProduct;
    this.music = music;
    this.rel = rel;
    this.rev = rev;
    this.search = search;
    this.star = star;
    this.starcheck = starcheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while the add itself waits for
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at that view, so cancel1 is
    // reported ahead of any later missing view.
    missingId: {
      id = R.id.cancel1;
      Button cancel1 = ViewBindings.findChildViewById(rootView, id);
      if (cancel1 == null) {
        break missingId;
      }

      id = R.id.cancel2;
      Button cancel2 = ViewBindings.findChildViewById(rootView, id);
      if (cancel2 == null) {
        break missingId;
      }

      id = R.id.dub;
      TextView dub = ViewBindings.findChildViewById(rootView, id);
      if (dub == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.l1;
      RelativeLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      RelativeLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.listview_product;
      ListView listviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (listviewProduct == null) {
        break missingId;
      }

      id = R.id.music;
      Button music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rev;
      Button rev = ViewBindings.findChildViewById(rootView, id);
      if (rev == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.star;
      Button star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.starcheck;
      Button starcheck = ViewBindings.findChildViewById(rootView, id);
      if (starcheck == null) {
        break missingId;
      }

      // All thirteen views were found; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityMainBinding((RelativeLayout) rootView, cancel1, cancel2, dub, inputSearch,
          l1, l2, listviewProduct, music, rel, rev, search, star, starcheck);
    }
    // The failed int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
