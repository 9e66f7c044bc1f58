package com.solmelio.gansu.dao.model.others;

public class NotifyMessage {

    public NotifyMessage() {
    }
}
