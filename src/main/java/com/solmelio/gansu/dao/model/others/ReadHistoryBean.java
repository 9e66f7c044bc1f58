package com.solmelio.gansu.dao.model.others;

public class ReadHistoryBean {

    public ReadHistoryBean() {
    }
}
