// Replacement for the data-binding runtime (not served here): the mapper type, called members only.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

  public abstract int getLayoutId(String tag);

  public abstract String convertBrIdToString(int id);

  public List<DataBinderMapper> collectDependencies() {
    return java.util.Collections.emptyList();
  }
}
