/*
 * Holds the views of the activity_favourites layout: the root RelativeLayout plus two Buttons, two
 * TextViews, a ListView and two more RelativeLayouts. inflate builds the layout, adds it to a
 * parent only when asked, and passes it to bind. bind looks up all seven children by id and
 * returns a binding only if every one is found.
 */
package tagalog.to.english.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tagalog.to.english.translator.R;

public final class ActivityFavouritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel1;

  @NonNull
  public final Button del;

  @NonNull
  public final TextView dub;

  @NonNull
  public final RelativeLayout l1;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView title;

  private ActivityFavouritesBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel1,
      @NonNull Button del, @NonNull TextView dub, @NonNull RelativeLayout l1,
      @NonNull ListView listview, @NonNull RelativeLayout rel, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel1 = cancel1;
    this.del = del;
    this.dub = dub;
    this.l1 = l1;
    this.listview = listview;
    this.rel = rel;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching waits for the check below.
    View root = inflater.inflate(R.layout.activity_favourites, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouritesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from cancel1 down to title, and the first null jumps past the return with id
    // still set to that view, so only the first missing view is reported.
    missingId: {
      id = R.id.cancel1;
      Button cancel1 = ViewBindings.findChildViewById(rootView, id);
      if (cancel1 == null) {
        break missingId;
      }

      id = R.id.del;
      Button del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.dub;
      TextView dub = ViewBindings.findChildViewById(rootView, id);
      if (dub == null) {
        break missingId;
      }

      id = R.id.l1;
      RelativeLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityFavouritesBinding((RelativeLayout) rootView, cancel1, del, dub, l1,
          listview, rel, title);
    }
    // getResourceName turns the failed int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
