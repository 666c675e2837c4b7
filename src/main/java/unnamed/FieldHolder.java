/*
 * View holder for a field row that looks up all its child views once, in the constructor, so that
 * binding in FieldAdapter only writes to them. rankingView and percentageLayout are containers the
 * adapter shows or hides as a whole. Each cast throws ClassCastException if the field_row layout
 * gives that id to another view type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavan.R;
import com.dorvavan.wf.views.PercentageView;

class FieldHolder extends ItemViewHolder {
  final FieldAdapter adapter;
  TextView nameView;
  TextView valueView;
  TextView value2View;
  View rankingView;
  TextView leftRankView;
  TextView rightRankView;
  PercentageView percentageView;
  PercentageView percentageView2;
  View percentageLayout;
  ImageView flagView;
  ImageView shareView;

  public FieldHolder(FieldAdapter adapter, View itemView) {
    super(itemView);

    this.adapter = adapter;

    nameView = (TextView) itemView.findViewById(R.id.field_name);
    valueView = (TextView) itemView.findViewById(R.id.field_value);
    value2View = (TextView) itemView.findViewById(R.id.field_value2);
    rankingView = itemView.findViewById(R.id.ranking);
    leftRankView = (TextView) itemView.findViewById(R.id.left_rank);
    rightRankView = (TextView) itemView.findViewById(R.id.right_rank);
    percentageView = (PercentageView) itemView.findViewById(R.id.field_percentage);
    percentageView2 = (PercentageView) itemView.findViewById(R.id.field_percentage2);
    percentageLayout = itemView.findViewById(R.id.percentage_layout);
    flagView = (ImageView) itemView.findViewById(R.id.country_flag);
    shareView = (ImageView) itemView.findViewById(R.id.share_field);
  }
}
