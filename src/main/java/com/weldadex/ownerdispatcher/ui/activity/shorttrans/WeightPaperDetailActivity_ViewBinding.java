/*
 * Connects the five view fields of WeightPaperDetailActivity to the views with matching IDs, and
 * clears them again in unbind. The constructor looks up every view at once and stops with an error
 * if any one is missing or has the wrong type. unbind may run only once per binding.
 */
package com.weldadex.ownerdispatcher.ui.activity.shorttrans;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavan.base.widget.EmptyRecyclerView;
import com.ys.ownerdispatcher.R;

public class WeightPaperDetailActivity_ViewBinding implements Unbinder {
  private WeightPaperDetailActivity target;

  @UiThread
  public WeightPaperDetailActivity_ViewBinding(WeightPaperDetailActivity target) {
    // Uses the window's decor view as the root, so IDs are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightPaperDetailActivity_ViewBinding(WeightPaperDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that names the quoted field if the ID
    // is absent or the view is of another type.
    target.rcViewPaper = Utils.findRequiredViewAsType(source, R.id.rcViewPaper, "field 'rcViewPaper'", EmptyRecyclerView.class);
    target.rcViewLoading = Utils.findRequiredViewAsType(source, R.id.rcViewLoading, "field 'rcViewLoading'", EmptyRecyclerView.class);
    target.rcViewUnload = Utils.findRequiredViewAsType(source, R.id.rcViewUnload, "field 'rcViewUnload'", EmptyRecyclerView.class);
    target.rlSingleLoad = Utils.findRequiredViewAsType(source, R.id.rlSingleLoad, "field 'rlSingleLoad'", RelativeLayout.class);
    target.rlSingleUpload = Utils.findRequiredViewAsType(source, R.id.rlSingleUpload, "field 'rlSingleUpload'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightPaperDetailActivity target = this.target;
    // The first call sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rcViewPaper = null;
    target.rcViewLoading = null;
    target.rcViewUnload = null;
    target.rlSingleLoad = null;
    target.rlSingleUpload = null;
  }
}
