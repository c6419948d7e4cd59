package com.GarveTia.GarveTia.chat.XMPPClient;

/**
 * Presence of the chat contacts; DataParserManager.parseChatUsers is handed one. The chat
 * connection that fills it is not part of this app, so it holds nothing yet.
 */
public class PresenceManager
{
}
