package com.solmelio.gansu.dao.model.events;

public class VideoShareEvent {

    public VideoShareEvent() {
    }
}
