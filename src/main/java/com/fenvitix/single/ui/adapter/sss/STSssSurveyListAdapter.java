/*
 * Renders a mixed survey list: STAccessorialEvent items become yes/no rows or phone-number rows,
 * String items become plain text rows, and every other item is drawn as an image header. A tap or
 * an edit writes the answer straight into the event object, so a rebuilt row shows it again. It
 * also reports the answer to the optional STSssSurveyCallback with a survey index one lower than
 * the list position, so with one leading row the first question reports 0. Each getView call
 * inflates and binds a new row and attaches new listeners.
 */
package com.fenvitix.single.ui.adapter.sss;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.data.model.sss.survey.HeaderItem;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.InstructionListItemBinding;
import com.fenvitix.single.sensor.databinding.SssSurveyHeaderItemBinding;
import com.fenvitix.single.sensor.databinding.SssSurveyPhoneItemBinding;
import com.fenvitix.single.sensor.databinding.SssSurveyYesNoItemBinding;
import com.fenvitix.single.ui.callback.STSssSurveyCallback;
import com.fenvitix.single.utils.STUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class STSssSurveyListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Created here and never reassigned. setData replaces the contents rather than the reference,
     * so later changes to the caller's list are not seen until setData runs again.
     */
    private List<Object> data = new ArrayList<>();
    private STSssSurveyCallback callback;

    public STSssSurveyListAdapter(Context context,
                                  LayoutInflater inflater,
                                  STSssSurveyCallback callback) {
        this.context = context;
        this.inflater = inflater;
        this.callback = callback;
    }

    /**
     * The argument must not be null, because addAll(null) throws a NullPointerException after the
     * old rows are already cleared.
     */
    public void setData(List<Object> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data != null ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay stable when setData reorders or
        // replaces rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The survey index is the list position minus one, clamped at zero. Position 3 gives 2,
        // and both position 0 and position 1 give 0.
        int surveyPosition = position - 1;
        if (surveyPosition < 0) {
            surveyPosition = 0;
        }
        // The row content is looked up by the raw position. The shifted index is used only in
        // callback reports.
        final Object item = data.get(position);

        if (item instanceof STAccessorialEvent) {
            STAccessorialEvent event = (STAccessorialEvent) item;
            // The match is case-sensitive, and any response other than exactly "YN" gets the phone
            // layout.
            if (event.getResponse().equals("YN")) {
                SssSurveyYesNoItemBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.sss_survey_yes_no_item, parent, false));
                binding.setViewModel(event);
                // This effectively final copy lets the click lambdas capture the index.
                int finalSurveyPosition = surveyPosition;
                // A tap updates both icons at once, stores the answer on the event so the checks
                // below restore it on the next bind, and then notifies the callback.
                binding.yesLayout.setOnClickListener(v -> {
                    binding.yesCheckIcon.setBackground(STUtils.changeDrawableColor(context, R.drawable.ic_sss_checked, R.color.colorText));
                    binding.noCheckIcon.setBackground(STUtils.changeDrawableColor(context, R.drawable.ic_sss_unchecked, R.color.colorText));
                    event.setAnswer("YES");
                    if (callback != null) {
                        callback.onYesNoSurveyAnswered(finalSurveyPosition, "YES");
                    }
                });
                binding.noLayout.setOnClickListener(v -> {
                    binding.yesCheckIcon.setBackground(STUtils.changeDrawableColor(context, R.drawable.ic_sss_unchecked, R.color.colorText));
                    binding.noCheckIcon.setBackground(STUtils.changeDrawableColor(context, R.drawable.ic_sss_checked, R.color.colorText));
                    event.setAnswer("NO");
                    if (callback != null) {
                        callback.onYesNoSurveyAnswered(finalSurveyPosition, "NO");
                    }
                });
                // Comparing with equalsIgnoreCase also accepts "yes" or "no" set elsewhere. A null
                // or any other answer leaves both icons unchecked.
                if (event.getAnswer() != null && event.getAnswer().equalsIgnoreCase("YES")) {
                    binding.yesCheckIcon.setBackground(STUtils.changeDrawableColor(context, R.drawable.ic_sss_checked, R.color.colorText));
                    binding.noCheckIcon.setBackground(STUtils.changeDrawableColor(context, R.drawable.ic_sss_unchecked, R.color.colorText));
                } else if (event.getAnswer() != null && event.getAnswer().equalsIgnoreCase("NO")) {
                    binding.yesCheckIcon.setBackground(STUtils.changeDrawableColor(context, R.drawable.ic_sss_unchecked, R.color.colorText));
                    binding.noCheckIcon.setBackground(STUtils.changeDrawableColor(context, R.drawable.ic_sss_checked, R.color.colorText));
                } else {
                    binding.yesCheckIcon.setBackground(STUtils.changeDrawableColor(context, R.drawable.ic_sss_unchecked, R.color.colorText));
                    binding.noCheckIcon.setBackground(STUtils.changeDrawableColor(context, R.drawable.ic_sss_unchecked, R.color.colorText));
                }
                return binding.getRoot();
            } else {
                SssSurveyPhoneItemBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.sss_survey_phone_item, parent, false));
                binding.setViewModel(event);
                int finalSurveyPosition = surveyPosition;
                // Each edit stores the whole current text on the event and reports it, so the
                // callback always receives the full number and not just the change.
                binding.phoneField.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // TextUtils.isEmpty is true for both null and zero length. Either way the
                        // event is given "" rather than null, so later reads of the answer get an
                        // empty string.
                        if (!TextUtils.isEmpty(s)) {
                            event.setAnswer(s.toString());
                            if (callback != null) {
                                callback.onPhoneSurveyAnswered(finalSurveyPosition, s.toString());
                            }
                        } else {
                            event.setAnswer("");
                            if (callback != null) {
                                callback.onPhoneSurveyAnswered(finalSurveyPosition, "");
                            }
                        }
                    }
                });
                return binding.getRoot();
            }
        } else if (item instanceof String) {
            String instructionCode = (String) item;
            InstructionListItemBinding itemBinding = DataBindingUtil.bind(inflater.inflate(R.layout.instruction_list_item, parent, false));
            // The string item is shown as-is, with no label lookup.
            itemBinding.instructionLabel.setText(instructionCode);

            return itemBinding.getRoot();
        } else {
            // Any item that is neither an event nor a String is cast here. An object of another
            // type throws a ClassCastException.
            HeaderItem headerItem = (HeaderItem) item;
            SssSurveyHeaderItemBinding headerItemBinding = DataBindingUtil.bind(inflater.inflate(R.layout.sss_survey_header_item, parent, false));
            // With fit(), Picasso waits until the view is measured, then loads the image at that
            // size. centerCrop fills the view and crops the overflow.
            Picasso.get().load(headerItem.getImage()).fit().centerCrop().into((headerItemBinding.headerImageView));
            return headerItemBinding.getRoot();
        }
    }
}
