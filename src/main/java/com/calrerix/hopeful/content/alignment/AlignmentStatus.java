package com.calrerix.hopeful.content.alignment;

/**
 * What an alignment effect's query reports.
 */
public enum AlignmentStatus {
    SUCCESS,
    NOT_ENOUGH_XP
}
