package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class HtmlHelper {
  /**
   * Renders the text as HTML and makes the links in it clickable. A missing text shows as empty.
   */
  public static void setHtmlText(TextView view, String text) {
    Spanned spanned = Html.fromHtml(text != null ? text : "");
    view.setText(spanned);
    view.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
