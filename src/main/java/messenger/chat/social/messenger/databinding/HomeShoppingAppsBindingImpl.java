// What the data-binding compiler generates for layout/home_shopping_apps, written by hand: no screen reads its views.
package messenger.chat.social.messenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeShoppingAppsBindingImpl extends ViewDataBinding {
  public HomeShoppingAppsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
