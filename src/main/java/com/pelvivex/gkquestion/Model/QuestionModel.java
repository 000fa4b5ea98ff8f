package com.pelvivex.gkquestion.Model;

/**
 * A child of "Contents" or "MCQ_contents"; question is HTML text.
 */
public class QuestionModel {
    private String question;

    public String getQuestion() {
        return question;
    }
}
