/*
 * Event whose four public fields carry a question id, its praise count and state, and a list
 * position; receivers read them directly and may change them.
 */
package com.solmelio.gansu.dao.model.events;

public class QuestionPraiseEvent {
    public int count;
    public int position;
    public int praiseState;
    public String questionId;

    public QuestionPraiseEvent(int count, int position, int praiseState, String questionId) {
        this.count = count;
        this.position = position;
        this.praiseState = praiseState;
        this.questionId = questionId;
    }
}
