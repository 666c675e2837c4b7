/*
 * Binds each EmbassyRow into an embassy_row layout whose text views are looked up once, when the
 * holder is created. Every field passes through HtmlHelper.setHtmlText, so a null field shows as
 * empty rather than failing, and each view is made link-clickable.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvavan.R;

import java.util.List;

/**
 * Embassy rows from EmbassyRow items. Text fields are rendered as HTML with clickable links.
 */
public class EmbassyAdapter extends BaseRecyclerAdapter {
  public EmbassyAdapter(Context context, List payload) {
    super(context, payload);
  }

  public EmbassyHolder createHolder(ViewGroup parent, int type) {
    View itemView = LayoutInflater.from(getContext()).inflate(R.layout.embassy_row, parent, false);
    EmbassyHolder holder = new EmbassyHolder(this, itemView);
    holder.addressView = (TextView) itemView.findViewById(R.id.emb_address);
    holder.phoneView = (TextView) itemView.findViewById(R.id.emb_phone);
    holder.nameView = (TextView) itemView.findViewById(R.id.emb_name);
    holder.noteView = (TextView) itemView.findViewById(R.id.emb_note);
    holder.emailView = (TextView) itemView.findViewById(R.id.emb_email);
    holder.emergencyPhoneView = (TextView) itemView.findViewById(R.id.emb_emergency_phone);
    return holder;
  }

  public void bindHolder(EmbassyHolder holder, int position) {
    // Items must be EmbassyRow; any other payload type throws ClassCastException.
    EmbassyRow item = (EmbassyRow) getItem(position);
    HtmlHelper.setHtmlText(holder.nameView, item.name);
    HtmlHelper.setHtmlText(holder.addressView, item.address);
    HtmlHelper.setHtmlText(holder.phoneView, item.phone);
    HtmlHelper.setHtmlText(holder.emailView, item.email);
    HtmlHelper.setHtmlText(holder.emergencyPhoneView, item.emergencyPhone);

    // A null or empty note hides the view entirely. Because rows are recycled, both branches must
    // set visibility, or a row reused from one that had a note would keep showing that old note.
    if (item.note != null && item.note.length() > 0) {
      HtmlHelper.setHtmlText(holder.noteView, item.note);
      holder.noteView.setVisibility(View.VISIBLE);
    } else {
      holder.noteView.setVisibility(View.GONE);
    }
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    bindHolder((EmbassyHolder) holder, position);
  }
}
