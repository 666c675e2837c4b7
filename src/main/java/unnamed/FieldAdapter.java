/*
 * Renders FieldInfo items as rows with a name, one or two values, optional world ranks, a
 * two-sided percentage bar, an optional flag and a share button. bindHolder runs every bind step
 * each time, and each step sets visibility in both branches because rows are recycled. The share
 * button opens an ActionDialog whose ShareDialogCallback calls ShareHelper with this adapter's
 * shareRequest.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvavan.R;

import java.util.List;

public class FieldAdapter extends BaseRecyclerAdapter {
  /**
   * Passed unchanged to ShareHelper when the user picks Share.
   */
  CategoryRequest shareRequest;

  public FieldAdapter(Context context, List<FieldInfo> payload, CategoryRequest shareRequest) {
    super(context, payload);
    this.shareRequest = shareRequest;
  }

  public void bindHolder(FieldHolder holder, int position) {
    FieldInfo item = (FieldInfo) getItem(position);

    holder.nameView.setText(item.name);

    bindValues(holder, item);

    bindRanks(holder, item);

    bindPercentages(holder, item);

    bindFlag(holder, item);

    setupShareButton(holder, item);
  }

  private void setupShareButton(FieldHolder holder, FieldInfo item) {
    holder.shareView.setOnClickListener(ShareClickListener.create(this, item));
  }

  void showShareDialog(FieldInfo field, View view) {
    String[] items = new String[]{"Share"};

    final ActionDialog dialog = new DialogBuilder(getContext())
      .title("Action for: " + field.name)
      .theme(DialogTheme.LIGHT)
      .items(items)
      .callback(new ShareDialogCallback(this, field))
      .build();

    // A null typeface with NORMAL keeps the default family and removes any bold style from the
    // built dialog's title.
    dialog.getTitleView().setTypeface(null, Typeface.NORMAL);
    dialog.show();
  }

  private void bindFlag(FieldHolder holder, FieldInfo item) {
    // For ratio fields, sourceNote holds the country code used to load the flag, not display text.
    if (item.isRatio) {
      holder.flagView.setVisibility(View.VISIBLE);

      String countryCode = item.sourceNote;

      ImageLoader.loadFlag(getContext(), holder.flagView, countryCode);
    } else {
      holder.flagView.setVisibility(View.GONE);
    }
  }

  private void bindValues(FieldHolder holder, FieldInfo item) {
    // Non-percent fields with id 28, or with a name containing a lowercase "overview", get
    // sentence breaks. The result replaces item.sourceName in place, so a later bind formats text
    // that is already formatted; this changes nothing because each matched space has already been
    // replaced by line breaks.
    if (item.isPercent == false && (item.id == 28 || item.name.contains("overview"))) {
      item.sourceName = formatOverview(item);
    }

    setFieldText(holder.valueView, item, item.sourceName);

    // Percentage fields show sourceNote as a second value. When sourceNote is null, value2View is
    // hidden, as for other fields.
    if (item.isPercent) {
      if (item.sourceNote != null) {
        setFieldText(holder.value2View, item, item.sourceNote);
      } else {
        holder.value2View.setVisibility(View.GONE);
      }
    } else {
      holder.value2View.setVisibility(View.GONE);
    }
  }

  private void setFieldText(TextView view, FieldInfo item, String text) {
    // Made visible every time, because value2View may have been hidden by an earlier bind of a
    // recycled row.
    view.setVisibility(View.VISIBLE);

    // Extended fields are shown as HTML with clickable links; all others as plain text.
    if (item.isExtended()) {
      HtmlHelper.setHtmlText(view, text);
      view.setText(Html.fromHtml(text));
    } else {
      view.setText(text);
    }
  }

  // Inserts a blank line after each sentence that is followed by a capitalised one.
  private String formatOverview(FieldInfo item) {
    // Example: "Big. small. Next" becomes "Big. small." then a blank line then "Next". Only a
    // period, a space and an uppercase A to Z in that order match, and the space is dropped. A
    // null sourceName throws here.
    String text = item.sourceName;

    StringBuilder builder = new StringBuilder();

    boolean skipNext = false;

    for(int i = 0; i < text.length(); ++i) {
      if (skipNext) {
        skipNext = false;
        continue;
      }

      char c = text.charAt(i);

      // Past the end of the text both lookahead characters become '-', which can never satisfy the
      // test, so charAt is never called out of range.
      char nextChar = (i + 1 < text.length()) ? text.charAt(i + 1) : '-';
      char nextCharNext = (i + 2 < text.length()) ? text.charAt(i + 2) : '-';

      builder.append(c);

      if (c == '.' && nextChar == ' ' && nextCharNext >= 'A' && nextCharNext <= 'Z') {
        builder.append("\n\n");
        // Skips the space after the period, so the blank line takes its place.
        skipNext = true;
      }
    }

    return builder.toString();
  }

  private void bindRanks(FieldHolder holder, FieldInfo item) {
    boolean shouldDisplay = false;

    if (item.ranked) {
      // startYear and endYear carry the left and right world ranks, where null or 0 means no rank.
      // The ranking block stays hidden unless at least one side has a rank.
      // An unranked side is cleared, so a recycled row drops the rank it showed before.
      if (item.startYear != null && item.startYear != 0) {
        holder.leftRankView.setText("No. " + item.startYear.toString() + " in the world");
        shouldDisplay = true;
      } else {
        holder.leftRankView.setText("");
      }


      if (item.endYear != null && item.endYear != 0) {
        holder.rightRankView.setText("No. " + item.endYear.toString() + " in the world");
        shouldDisplay = true;
      } else {
        holder.rightRankView.setText("");
      }
    }

    if (shouldDisplay == false) {
      holder.rankingView.setVisibility(View.GONE);
    } else {
      holder.rankingView.setVisibility(View.VISIBLE);
    }
  }

  private void bindPercentages(FieldHolder holder, FieldInfo item) {
    // The bar shows only for ranked percent fields whose minValue and maxValue are both present
    // and positive; otherwise the whole percentage layout is hidden.
    if (item.ranked && item.isPercent && item.minValue != null && item.maxValue != null) {
      boolean isValid = (item.minValue > 0 && item.maxValue > 0);

      if (isValid) {
        holder.percentageLayout.setVisibility(View.VISIBLE);

        double sum = item.minValue + item.maxValue;

        if (sum != 0) {
          // Each side gets its share of the total: minValue 30 and maxValue 10 give 0.75 on the
          // left and 0.25 on the right.
          double left = item.minValue / sum;
          double right = item.maxValue / sum;

          holder.percentageView.fillRatio = left;
          holder.percentageView2.fillRatio = right;

          // Assigning fillRatio is a plain field write, so invalidate is needed for both views to
          // redraw with the new ratios.
          holder.percentageView.invalidate();
          holder.percentageView2.invalidate();
        }
      } else {
        holder.percentageLayout.setVisibility(View.GONE);
      }
    } else {
      holder.percentageLayout.setVisibility(View.GONE);
    }
  }

  public FieldHolder createHolder(ViewGroup parent, int type) {
    View itemView = LayoutInflater.from(getContext()).inflate(R.layout.field_row, parent, false);
    return new FieldHolder(this, itemView);
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    bindHolder((FieldHolder) holder, position);
  }
}
