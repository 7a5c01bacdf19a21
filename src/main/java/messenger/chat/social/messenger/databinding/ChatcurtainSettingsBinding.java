// What the data-binding compiler generates for layout/chatcurtain_settings, written by hand.
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import messenger.chat.social.messenger.DataBinderMapperImpl;
import messenger.chat.social.messenger.R;

/**
 * Binding for the chat-curtain settings layout; ChatcurtainSettingsBindingImpl fills the three
 * view fields once, in its constructor.
 */
public abstract class ChatcurtainSettingsBinding extends ViewDataBinding {
  public final ColorSeekBar colorSlider;

  /**
   * Tests read this view's background as a ColorDrawable to get the colour on show.
   */
  public final View prev;

  public final Button save;

  protected ChatcurtainSettingsBinding(DataBindingComponent bindingComponent, View root,
      ColorSeekBar colorSlider, View prev, Button save) {
    super(bindingComponent, root, 0);
    this.colorSlider = colorSlider;
    this.prev = prev;
    this.save = save;
  }

  /**
   * Inflates without a parent and leaves the result unattached, then asks DataBinderMapperImpl for
   * the binder of that layout. The cast assumes the mapper maps this layout id to a
   * ChatcurtainSettingsBinding.
   */
  public static ChatcurtainSettingsBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.chatcurtain_settings, null, false);
    return (ChatcurtainSettingsBinding) new DataBinderMapperImpl()
        .getDataBinder(null, root, R.layout.chatcurtain_settings);
  }
}
