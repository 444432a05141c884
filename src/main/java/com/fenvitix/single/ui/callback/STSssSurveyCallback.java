package com.fenvitix.single.ui.callback;

/**
 * Answers given in the survey list; position is the survey row.
 */
public interface STSssSurveyCallback {
    void onYesNoSurveyAnswered(int position, String answer);

    void onPhoneSurveyAnswered(int position, String answer);
}
