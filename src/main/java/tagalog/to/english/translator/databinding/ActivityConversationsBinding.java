/*
 * Holds the views of the activity_conversations layout: its root RelativeLayout, a GridView, a
 * nested RelativeLayout and a title TextView. inflate builds the layout, adds it to a parent only
 * when asked, and hands it to bind. bind looks up each child by id and returns a binding only if
 * all are found; otherwise it throws a NullPointerException naming the first id not found.
 */
package tagalog.to.english.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tagalog.to.english.translator.R;

public final class ActivityConversationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView title;

  private ActivityConversationsBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridview, @NonNull RelativeLayout rel, @NonNull TextView title) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.rel = rel;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the layout params, while
    // adding the view is left to attachToParent.
    View root = inflater.inflate(R.layout.activity_conversations, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationsBinding bind(@NonNull View rootView) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityConversationsBinding((RelativeLayout) rootView, gridview, rel, title);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
