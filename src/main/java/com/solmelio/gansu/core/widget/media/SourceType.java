package com.solmelio.gansu.core.widget.media;

/**
 * Where a player's content comes from; its name prefixes the play tag (PdmiVideoPlayer.setPlayTagByType).
 * No caller in the tree names a source yet.
 */
public enum SourceType {
}
