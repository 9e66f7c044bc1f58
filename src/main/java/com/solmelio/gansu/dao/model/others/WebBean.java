package com.solmelio.gansu.dao.model.others;

public class WebBean {

    public WebBean() {
    }
}
