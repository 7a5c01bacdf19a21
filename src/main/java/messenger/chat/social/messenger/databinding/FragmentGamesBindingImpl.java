// What the data-binding compiler generates for layout/fragment_games, written by hand: no screen reads its views.
package messenger.chat.social.messenger.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentGamesBindingImpl extends ViewDataBinding {
  public FragmentGamesBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
