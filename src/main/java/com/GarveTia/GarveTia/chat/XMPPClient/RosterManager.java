package com.GarveTia.GarveTia.chat.XMPPClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the last time each contact of the roster was seen online, by jabber id.
 */
public class RosterManager
{

    private static RosterManager instance;

    private final Map<String, Long> lastOnline = new ConcurrentHashMap<String, Long>();

    public static synchronized RosterManager getInstance()
    {
        if (instance == null)
        {
            instance = new RosterManager();
        }
        return instance;
    }

    /**
     * The last-online time in milliseconds, or null when the contact was never seen.
     */
    public Long getStatus(String jabberId)
    {
        return lastOnline.get(jabberId);
    }

    public void setStatus(String jabberId, long lastOnlineMillis)
    {
        lastOnline.put(jabberId, lastOnlineMillis);
    }
}
