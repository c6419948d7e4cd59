/*
 * Tests the DataParserManager parsers on single-quoted JSON, most of it wrapped under a data key
 * by the helper. Each parser gets a good input and then a bad one. The bad inputs sort the parsers
 * into groups: lists that come back empty when any element is incomplete, lists that keep the good
 * elements, objects that keep the fields read so far, and objects returned whole or as null or a
 * default. DATE and DATE_MILLIS are one instant as ISO text and as epoch milliseconds, so parsed
 * dates can be compared as numbers.
 */
package com.GarveTia.GarveTia.utils.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.GarveTia.GarveTia.chat.XMPPClient.PresenceManager;
import com.GarveTia.GarveTia.chat.XMPPClient.RosterManager;
import com.GarveTia.GarveTia.model.ChatMessage;
import com.GarveTia.GarveTia.model.ChatUser;
import com.GarveTia.GarveTia.model.MatchResult;
import com.GarveTia.GarveTia.model.MatchUser;
import com.GarveTia.GarveTia.model.MeetUser;
import com.GarveTia.GarveTia.model.Notification;
import com.GarveTia.GarveTia.model.ResponseModel;
import com.GarveTia.GarveTia.model.User;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each parser on good input, and what each gives on bad input. */
@RunWith(RobolectricTestRunner.class)
public class DataParserManagerTest {

    private static final String DATE = "2014-12-01T11:45:26.000Z";
    private static final long DATE_MILLIS = 1417434326000L;

    /**
     * The fields of one user without braces, so tests can wrap it or append more fields. Several
     * values are null, to see how each parser treats them.
     */
    private static final String USER = "'user_id':'7','first_name':'Ann','last_name':'Lee','displayname':'Ann Lee','gender':null,"
            + "'birthday':'12/02/1990','age':24,'email':null,'photourl':'p.png','city':null,'country':'PH','preference':null,"
            + "'target_age':'20-30','join_date':'" + DATE + "','company':null,'school':'U','about':null,'status':null,"
            + "'jid':'ann@x','question':1,'user_level':'admin'";

    /**
     * A full match object; tests build variants from it with String.replace, such as a null first
     * name or a null jid.
     */
    private static final String MATCH = "{'matched_uid':'7','jid':'ann@x','photourl':'p.png','first_name':'Ann',"
            + "'displayname':'Ann Lee','count':4,'user_level':'admin','gender':'female','date_match':'" + DATE + "'}";

    private static String data(String value) {
        return "{'data':" + value + "}";
    }

    @Test
    public void listsThatAreAllOrNothing() {
        // The second question has no answer or question_id and still parses, so those fields are
        // optional. The next call drops questionb from the second item, and the whole list comes
        // back empty.
        List<com.GarveTia.GarveTia.model.Question> questions = DataParserManager.parseQuestions(
                data("[{'questiona':'Cats','questionb':'Dogs','answer':'a','question_id':'q1'},{'questiona':'Tea','questionb':'Coffee'}]"));
        assertEquals(2, questions.size());
        assertEquals("Dogs", questions.get(0).getQuestionB());
        assertEquals("q1", questions.get(0).getQuestionId());
        assertNull(questions.get(1).getAnswer());
        assertTrue(DataParserManager.parseQuestions(data("[{'questiona':'Cats','questionb':'Dogs'},{'questiona':'Tea'}]")).isEmpty());

        List<MatchUser> matches = DataParserManager.parseMatchUsers(data("{'count':1,'matches':[" + MATCH + "]}"));
        // The date_match text becomes a Date whose time equals DATE_MILLIS.
        assertEquals("ann@x|Ann Lee|4|admin|female|" + DATE_MILLIS, matches.get(0).getJabberId() + "|" + matches.get(0).getDisplayName()
                + "|" + matches.get(0).getCount() + "|" + matches.get(0).getUserLevel() + "|" + matches.get(0).getGender()
                + "|" + matches.get(0).getDateMatched().getTime());
        // Without the count field, the matches list is empty even though its one element is valid.
        assertTrue(DataParserManager.parseMatchUsers(data("{'matches':[" + MATCH + "]}")).isEmpty());

        MeetUser meet = DataParserManager.parseMeetUsers(data("{'offset':20,'seed':5,'users':[{" + USER + "}]}"));
        assertEquals(20, meet.getOffset());
        // Null fields come out as null for city but as empty text for gender.
        assertEquals("Ann|PH|null|", meet.getUsers().get(0).getFirstName() + "|" + meet.getUsers().get(0).getCountry()
                + "|" + meet.getUsers().get(0).getCity() + "|" + meet.getUsers().get(0).getGender());
        // One incomplete user empties the whole list, and offset reads 0 instead of 20.
        MeetUser bad = DataParserManager.parseMeetUsers(data("{'offset':20,'seed':5,'users':[{" + USER + "},{'user_id':'8'}]}"));
        assertTrue(bad.getUsers().isEmpty());
        assertEquals(0, bad.getOffset());
    }

    @Test
    public void listsThatKeepWhatWasParsed() {
        // parseInterests reads a data array nested inside the outer data object, and the
        // incomplete second page does not stop Books from being parsed.
        assertEquals("Books", DataParserManager.parseInterests(data("{'data':[{'page_id':'1','page_name':'Books','page_photo':'b',"
                + "'provider':'fb'},{'page_id':'2'}]}")).get(0).getName());
        // Size 1 shows that the incomplete second blocked user is dropped and the first is kept.
        assertEquals(1, DataParserManager.parseBlockUsers(data("[{'matched_uid':'7','displayname':'Ann','join_date':'" + DATE
                + "','date':'" + DATE + "'},{'matched_uid':'8'}]")).size());

        // Puts a last-seen time for ann@x in the RosterManager singleton; parseChatUsers reports
        // it as the user's last online time.
        RosterManager.getInstance().setStatus("ann@x", 1234L);
        // The first entry adds join_date to MATCH, and the second nulls the jid; that second entry
        // is dropped.
        List<ChatUser> chats = DataParserManager.parseChatUsers(data("[" + MATCH.replace("}", ",'join_date':'" + DATE + "'}")
                + "," + MATCH.replace("'ann@x'", "null") + "]"), new PresenceManager());
        assertEquals(1, chats.size());
        // userId and matchedUID both come from matched_uid, and the matched date compares equal to
        // the raw ISO text.
        assertEquals("7|7|1234|" + DATE, chats.get(0).getUserId() + "|" + chats.get(0).getMatchedUID() + "|"
                + chats.get(0).getLastOnline() + "|" + chats.get(0).getDateMatched());

        // The fourth notification has only an id and is dropped, so three remain.
        List<Notification> notes = DataParserManager.parseNotifications(data("[{'notification_id':'1','type':'match','title':'T',"
                + "'match_to_count':3,'match_to_name':'Ann','date_created':'" + DATE + "'},{'notification_id':'2','type':'message',"
                + "'title':'M','match_to_count':3,'description':'hi','date_created':'" + DATE + "'},{'notification_id':'3','type':'match',"
                + "'title':'N','match_to_count':null,'date_created':'" + DATE + "'},{'notification_id':'4'}]"));
        assertEquals(3, notes.size());
        // A missing description becomes empty text.
        assertEquals("3|Ann|", notes.get(0).getMatchCount() + "|" + notes.get(0).getProfileName() + "|" + notes.get(0).getDescription());
        // The message notification reads a match count of 0 although 3 was sent, so the count is
        // kept only for the match type.
        assertEquals("0|hi", notes.get(1).getMatchCount() + "|" + notes.get(1).getDescription());
        // A null count also reads as 0.
        assertEquals(0, notes.get(2).getMatchCount());
    }

    @Test
    public void chatBodiesAreUrlEncoded() {
        // The first body is plain text, the second is JSON read through its message field, and the
        // third only looks like JSON and is encoded whole.
        List<ChatMessage> messages = DataParserManager.parseChatMessages(data("[{'toJid':'a','fromJid':'b','messageId':'1',"
                + "'body':'hi there?','sentAt':'now'},{'toJid':'a','fromJid':'b','messageId':'2','body':'{\"message\":\"a&b\"}',"
                + "'sentAt':'now'},{'toJid':'a','fromJid':'b','messageId':'3','body':'{not json}','sentAt':'now'}]"));
        // Form encoding turns the space into + and ? into %3F.
        assertEquals("hi+there%3F", messages.get(0).getBody());
        assertEquals("a%26b", messages.get(1).getBody());
        assertEquals("%7Bnot+json%7D", messages.get(2).getBody());
        // sentAt is kept as raw text, not parsed as a date.
        assertEquals("now", messages.get(2).getTimeSent());
    }

    @Test
    public void objectsThatStayPartlyFilled() {
        User user = DataParserManager.parseUser(data("{" + USER + "}"));
        // With the full USER, null gender and city stay null while null email and about become
        // empty. Question 1 reads as true, email verification is false, and join_date parses to
        // DATE_MILLIS.
        assertEquals("7|null||null|PH||20-30|true|false|admin|24|" + DATE_MILLIS, user.getUserId() + "|" + user.getGender() + "|"
                + user.getEmail() + "|" + user.getCity() + "|" + user.getCountry() + "|" + user.getAbout() + "|"
                + user.getTargetAge() + "|" + user.isQuestion() + "|" + user.isEmailVerified() + "|" + user.getUserLevel() + "|"
                + user.getAge() + "|" + user.getJoinDate().getTime());
        // A user with two fields still gives an object with those set and the rest null.
        User partial = DataParserManager.parseUser(data("{'user_id':'7','first_name':'Ann'}"));
        assertEquals("Ann", partial.getFirstName());
        assertNull(partial.getDisplayName());

        MatchUser match = DataParserManager.parseMatchUser(data(MATCH.replace("'Ann',", "null,")));
        // A null first_name becomes empty text for a match user.
        assertEquals("|Ann Lee|p.png", match.getFirstName() + "|" + match.getDisplayName() + "|" + match.getImageUrl());
        // A match with one field still returns an object, with the display name left null.
        assertNull(DataParserManager.parseMatchUser(data("{'matched_uid':'7'}")).getDisplayName());

        User detail = DataParserManager.parseUserDetail(data("{" + USER + ",'location':'Manila','isFavorite':'true'}"));
        assertEquals("Manila|true|ann@x", detail.getLocation() + "|" + detail.isFavorite() + "|" + detail.getJabberId());
        // With isFavorite as yes instead of true, the jid is null, so a bad isFavorite ends
        // parsing before jid is set.
        assertNull(DataParserManager.parseUserDetail(data("{" + USER + ",'location':'Manila','isFavorite':'yes'}")).getJabberId());

        // parseResponse takes the top-level text without the data wrapper, and session_key and jid
        // come from the data object.
        ResponseModel response = DataParserManager.parseResponse("{'code':200,'status':'ok','message':'m','data':{'session_key':'s','jid':'j'}}");
        assertEquals("200|ok|m|s|j", response.getCode() + "|" + response.getStatus() + "|" + response.getMessage() + "|"
                + response.getSessionKey() + "|" + response.getJabberId());
        response = DataParserManager.parseResponse("{'code':200,'status':'ok','message':'m','data':[]}");
        // When data is an array, status and message are still set and the session key stays null.
        assertEquals("ok|m|null", response.getStatus() + "|" + response.getMessage() + "|" + response.getSessionKey());
    }

    @Test
    public void objectsThatAreAllOrNothing() {
        // The match flag and the user's fields are read from the same object.
        MatchResult result = DataParserManager.parseMatchResult(data("{" + USER + ",'result':true}"));
        assertTrue(result.isMatch());
        assertEquals("Ann", result.getUser().getFirstName());
        // Input that is not an object gives a MatchResult with no match and no user, not null.
        result = DataParserManager.parseMatchResult("[]");
        assertFalse(result.isMatch());
        assertNull(result.getUser());

        // Parsed twice to read two getters; each call parses the text on its own.
        assertEquals("img|3", DataParserManager.parseBanner(data("{'image_link':'img','detail_link':'d','gender':'f','id':3}")).getImageLink()
                + "|" + DataParserManager.parseBanner(data("{'image_link':'img','detail_link':'d','gender':'f','id':3}")).getId());
        assertNull(DataParserManager.parseBanner(data("{'image_link':'img'}")));

        assertEquals("p.png", DataParserManager.parseUserSummary(data("{'user_id':'7','photourl':'p.png'}")).getImageUrl());
        // An unwrapped error response gives null.
        assertNull(DataParserManager.parseUserSummary("{'errorCode':'404','message':'No user'}"));
    }
}
