package com.solmelio.gansu.dao.model.events;

public class QuestionPraiseEvent {

    public QuestionPraiseEvent() {
    }
}
