/*
 * Shows a list of tag titles as tappable chips and lets the user toggle each one on or off. The
 * selected flag lives on each AppSettingTitelCommonModel row, so the adapter keeps no selection
 * state of its own. A tap flips that flag and rebinds every row, and binding picks the background
 * from the flag. A private helper turns selected id strings into the matching titles.
 */
package com.fenvevio.app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.DiffAdapter;
import com.fenvevio.app.comman.DiffIdentifier;
import com.fenvevio.app.comman.ui.UiUtils;
import com.fenvevio.app.databinding.SwipeTagItemBinding;
import com.fenvevio.app.service.model.AppSettingTitelCommonModel;

import java.util.List;
import java.util.stream.Collectors;

public class ActivitiesAdapter<T extends DiffIdentifier> extends DiffAdapter<T, RecyclerView.ViewHolder> {
    /**
     * Used only to look up colours and drawables while binding.
     */
    private Activity activity;

    public ActivitiesAdapter(Activity activity){
        this.activity = activity;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(UiUtils.getViewBy(parent, R.layout.swipe_tag_item));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder vh = ( ViewHolder ) holder;
        AppSettingTitelCommonModel row = ( AppSettingTitelCommonModel ) getItem(position);

        vh.vBinding.iconText.setText(row.getTitle());
        vh.vBinding.iconText.setTextColor(activity.getResources().getColor(R.color.white_85));

        // A tap flips the row model's selected flag, which is what the next bind reads.
        vh.itemView.setOnClickListener(v -> {
            vh.vBinding.linearMainView.setBackground(activity.getResources().getDrawable(R.drawable.selected_bg));
            if (!row.isSelected()) {
                row.setSelected(true);
                vh.vBinding.linearMainView.setBackground(activity.getResources().getDrawable(R.drawable.swipe_tag_bg));
            } else {
                row.setSelected(false);
                vh.vBinding.linearMainView.setBackground(activity.getResources().getDrawable(R.drawable.selected_bg));
            }
            // This rebinds every visible row, so the background this row finally shows is the one
            // chosen by the isSelected check below, not the ones set inside this click handler.
            notifyDataSetChanged();



        });

        // Unselected rows get swipe_tag_bg and selected rows get selected_bg.
        if(!row.isSelected()) {
            vh.vBinding.linearMainView.setBackground(activity.getResources().getDrawable(R.drawable.swipe_tag_bg));

        }else
        {
            vh.vBinding.linearMainView.setBackground(activity.getResources().getDrawable(R.drawable.selected_bg));
        }

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private SwipeTagItemBinding vBinding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            vBinding = SwipeTagItemBinding.bind(itemView);
        }
    }


    // Collects the titles of tags whose ids appear in the selected entries, and the entries themselves
    private void extractTitlesAndIds(List<String> selectedTags,
                                     List<AppSettingTitelCommonModel> allTags,
                                     List<String> tagIds,
                                     List<String> tagTitles) {
        // Matching is by substring, not equality. A selected entry "3,7" matches tags with ids "3"
        // and "7", and also any other id that occurs inside that text. Each entry is added to
        // tagIds once, whether or not any tag matched it.
        for (String tag : selectedTags) {
            for (AppSettingTitelCommonModel matchingTag : allTags.stream().filter(at ->
                    tag.contains(at.getId())).collect(Collectors.toList())) {
                tagTitles.add(matchingTag.getTitle());
            }
            tagIds.add(tag);
        }
    }
}
