/*
 * Mutable holder for one questionnaire item: its id, the two option texts and the chosen answer.
 */
package com.GarveTia.GarveTia.model;

/**
 * A question of the questionnaire, with the user's answer when given.
 */
public class Question {

    private String questionId;
    private String questionA;
    private String questionB;
    /**
     * Null until set; as a plain string it is not checked against questionA or questionB.
     */
    private String answer;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionA() {
        return questionA;
    }

    public void setQuestionA(String questionA) {
        this.questionA = questionA;
    }

    public String getQuestionB() {
        return questionB;
    }

    public void setQuestionB(String questionB) {
        this.questionB = questionB;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
