/*
 * Holds the views of the activity_search layout: the root RelativeLayout, a GridView and an inner
 * RelativeLayout. inflate builds the layout, adds it to a parent only when asked and passes it to
 * bind. bind returns a binding only when both children are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package tagalog.to.english.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tagalog.to.english.translator.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final RelativeLayout rel;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull GridView gridview,
      @NonNull RelativeLayout rel) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.rel = rel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params, but adding waits for attachToParent, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // Both views were found; a root of any type other than RelativeLayout makes this cast throw
      // ClassCastException.
      return new ActivitySearchBinding((RelativeLayout) rootView, gridview, rel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is the lookup that failed, and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
