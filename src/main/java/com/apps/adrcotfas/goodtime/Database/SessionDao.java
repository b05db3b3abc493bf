/*
 * Declares the session operations: observable lists of all sessions, unlabeled sessions or
 * sessions with one label, one session looked up by id, and writes that insert, update, relabel or
 * delete a session.
 */
package com.apps.adrcotfas.goodtime.Database;

import androidx.lifecycle.LiveData;

import com.apps.adrcotfas.goodtime.TimedEntry;

import java.util.List;

/**
 * Data access object for sessions.
 */
public interface SessionDao {

    LiveData<List<TimedEntry>> getAllSessions();

    LiveData<List<TimedEntry>> getUnlabeledSessions();

    LiveData<TimedEntry> getSessionById(long sessionId);

    LiveData<List<TimedEntry>> getSessionsByLabel(String label);

    void updateSession(long id, long endTime, long totalTime, String label);

    void updateSessionLabel(long sessionId, String label);

    void deleteSession(long sessionId);

    void insertSession(TimedEntry session);
}
