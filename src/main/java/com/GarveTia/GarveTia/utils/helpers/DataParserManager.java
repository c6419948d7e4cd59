/*
 * Turns JSON response strings into the app's model objects, with one static method per response
 * shape. Almost every method reads its payload from a top-level "data" member and copies named
 * fields through setters. That member may be a single object, an array, or an object wrapping a
 * further array. Date fields pass through DateUtil. Many string fields are compared against the
 * text "null", which is what org.json's getString returns for a JSON null. On a JSONException each
 * method logs the stack trace and returns a fallback, which by method is an empty list, a fresh or
 * partly filled object, or null.
 */
package com.GarveTia.GarveTia.utils.helpers;

import android.util.Log;

import com.GarveTia.GarveTia.chat.XMPPClient.PresenceManager;
import com.GarveTia.GarveTia.chat.XMPPClient.RosterManager;
import com.GarveTia.GarveTia.model.Banner;
import com.GarveTia.GarveTia.model.BlockUser;
import com.GarveTia.GarveTia.model.ChatMessage;
import com.GarveTia.GarveTia.model.ChatUser;
import com.GarveTia.GarveTia.model.Interest;
import com.GarveTia.GarveTia.model.MatchResult;
import com.GarveTia.GarveTia.model.MatchUser;
import com.GarveTia.GarveTia.model.MeetUser;
import com.GarveTia.GarveTia.model.Notification;
import com.GarveTia.GarveTia.model.Question;
import com.GarveTia.GarveTia.model.ResponseModel;
import com.GarveTia.GarveTia.model.User;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static parsers and has no shared fields; parseMatchResult calls parseUser on the same
 * input string.
 */
public class DataParserManager {

    /**
     * Expects {"data":[...]} where every element has questiona and questionb, while answer and
     * question_id are optional. The method is synchronized on the class, as is parseMatchUsers, so
     * calls to these two never overlap.
     */
    public static synchronized List<Question> parseQuestions(String json) {
        List<Question> questionList;

        try {
            questionList = new ArrayList<>();
            JSONArray jsonArray = new JSONObject(json).getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++)
            {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Question question = new Question();

                question.setQuestionA(jsonObject.getString("questiona"));
                question.setQuestionB(jsonObject.getString("questionb"));

                if (jsonObject.has("answer")) {
                    question.setAnswer(jsonObject.getString("answer"));
                }

                if (jsonObject.has("question_id")) {
                    question.setQuestionId(jsonObject.getString("question_id"));
                }

                questionList.add(question);
            }


        } catch (JSONException e) {
            e.printStackTrace();
            // Replacing the list means a failure on any element throws away the questions parsed
            // before it, and the caller gets an empty list.
            questionList = new ArrayList<>();

        }

        return questionList;

    }

    /**
     * Expects data to be an object holding a count, which is only logged, and a matches array.
     * Every field in each match is required, so one missing key empties the whole result.
     */
    public static synchronized List<MatchUser> parseMatchUsers(String json) {

        List<MatchUser> matchUserList;

        try {
            matchUserList = new ArrayList<>();
            JSONObject jo = new JSONObject(json).getJSONObject("data");
            JSONArray ja = jo.getJSONArray("matches");
            Log.d("DataParserManager", "COUNT DATA: " + jo.getInt("count"));

            for (int i = 0; i < ja.length(); i++)
            {
                // jo is reused for each array element; the count from data was already read above.
                jo = ja.getJSONObject(i);
                MatchUser matchUser = new MatchUser();
                matchUser.setUserId(jo.getString("matched_uid"));
                matchUser.setJabberId(jo.getString("jid"));
                matchUser.setImageUrl(jo.getString("photourl"));
                matchUser.setFirstName(jo.getString("first_name"));
                matchUser.setDisplayName(jo.getString("displayname"));
                matchUser.setCount(jo.getInt("count"));
                matchUser.setUserLevel(jo.getString("user_level"));
                matchUser.setGender(jo.getString("gender"));
                // A malformed date_match becomes the current time instead of failing, because
                // parseIsoDate catches its own ParseException.
                matchUser.setDateMatched(DateUtil.parseIsoDate(jo.getString("date_match")));
                matchUserList.add(matchUser);
            }


        } catch (JSONException e) {
            e.printStackTrace();
            matchUserList = new ArrayList<>();

        }

        return matchUserList;
    }

    /**
     * Returns the User even when parsing fails part way: fields set before the failing key stay
     * filled, and later ones keep their defaults.
     */
    public static User parseUser(String json) {
        User user = new User();

        try {
            JSONObject jo = new JSONObject(json).getJSONObject("data");
            user.setUserId(jo.getString("user_id"));
            user.setFirstName(jo.getString("first_name"));
            user.setLastName(jo.getString("last_name"));
            user.setDisplayName(jo.getString("displayname"));
            // The "null" comparisons skip JSON null values, so gender, birthday and age are left
            // unset in that case.
            if(!jo.getString("gender").equals("null")) {user.setGender(jo.getString("gender")); }

            if(!jo.getString("birthday").equals("null"))
            {
                Log.d("Date Util", "DAte Birth Parse: " + jo.getString("birthday"));
                user.setBirthday(DateUtil.parseShortDate(jo.getString("birthday")));
            }

           if(!jo.getString("age").equals("null")) { user.setAge(jo.getInt("age")); }

            // Null-valued text fields map to an empty string, except city and country, which are
            // stored as null.
            user.setEmail(jo.getString("email").equals("null") ? "" : jo.getString("email"));
            user.setImageUrl(jo.getString("photourl"));
            user.setCity(jo.getString("city").equals("null") ? null : jo.getString("city"));
            user.setCountry(jo.getString("country").equals("null") ? null : jo.getString("country"));
            user.setPreference(jo.getString("preference").equals("null") ? "" : jo.getString("preference"));
            user.setTargetAge(jo.getString("target_age").equals("null") ? "" : jo.getString("target_age"));
            Log.d("Date Util", "DAte Join Parse: " + jo.getString("join_date"));
            user.setJoinDate(DateUtil.parseIsoDate(jo.getString("join_date")) );
            user.setCompany(jo.getString("company").equals("null") ? "" : jo.getString("company"));
            user.setSchool(jo.getString("school").equals("null") ? "" : jo.getString("school"));
            user.setAbout(jo.getString("about").equals("null") ? "" : jo.getString("about"));
            user.setStatus(jo.getString("status").equals("null") ? "" : jo.getString("status"));
            user.setJabberId(jo.getString("jid").equals("null") ? "" : jo.getString("jid"));
            // provider and verified_email are optional keys; when absent they give "" and false.
            user.setProvider(jo.has("provider") ? jo.getString("provider") : "");
            // question is an int flag, and only 1 means true, so 0 or 2 both give false.
            user.setQuestion(jo.getInt("question") == 1);
            user.setEmailVerified(jo.has("verified_email") ? jo.getBoolean("verified_email") : false);
            user.setUserLevel(jo.getString("user_level").equals("null") ? "" : jo.getString("user_level"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * Reads a single match from the data object; only first_name has its JSON null mapped to an
     * empty string.
     */
    public static MatchUser parseMatchUser(String json) {
        MatchUser matchUser = new MatchUser();

        try {
            JSONObject jo = new JSONObject(json).getJSONObject("data");
            matchUser.setUserId(jo.getString("matched_uid"));
            matchUser.setDisplayName(jo.getString("displayname"));
            matchUser.setFirstName(jo.getString("first_name").equals("null") ? "" : jo.getString("first_name"));
            matchUser.setJabberId(jo.getString("jid"));
            matchUser.setImageUrl(jo.getString("photourl"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return matchUser;
    }


    /**
     * Reads one page of users from data, together with offset and seed, which are set before the
     * loop runs.
     */
    public static MeetUser parseMeetUsers(String json) {
        MeetUser meetUser;

        try {
            List<User> userList = new ArrayList<>();
            meetUser = new MeetUser();
            JSONObject jo = new JSONObject(json).getJSONObject("data");
            JSONArray ja = jo.getJSONArray("users");
            meetUser.setOffset(jo.getInt("offset"));
            meetUser.setSeed(jo.getInt("seed"));

            for (int i = 0; i < ja.length(); i++)
            {
                jo = ja.getJSONObject(i);
                User user = new User();
                user.setUserId(jo.getString("user_id"));
                user.setImageUrl(jo.getString("photourl"));
                user.setJabberId(jo.getString("jid").equals("null") ? "" : jo.getString("jid"));
                user.setFirstName(jo.getString("first_name"));
                user.setLastName(jo.getString("last_name"));
                user.setDisplayName(jo.getString("displayname"));
                user.setCity(jo.getString("city").equals("null") ? null : jo.getString("city"));
                user.setCountry(jo.getString("country").equals("null") ? null : jo.getString("country"));
                user.setUserLevel(jo.getString("user_level").equals("null") ? "" : jo.getString("user_level"));
                user.setGender(jo.getString("gender").equals("null") ? "" : jo.getString("gender"));

                if(!jo.getString("birthday").equals("null"))
                {
                    Log.d("Date Util", "DAte Birth Parse: " + jo.getString("birthday"));
                    user.setBirthday(DateUtil.parseShortDate(jo.getString("birthday")));
                }

                if(!jo.getString("age").equals("null")) { user.setAge(jo.getInt("age")); }

                userList.add(user);
            }

            meetUser.setUsers(userList);

        } catch (JSONException e) {
            e.printStackTrace();
            // On failure the partly built object is replaced by an empty one that still has a
            // non-null, empty users list, and offset and seed go back to their defaults.
            meetUser = new MeetUser();
            meetUser.setUsers(new ArrayList<User>());

        }

        return meetUser;
    }

    /**
     * Works like parseUser but reads a different field set: location and the required isFavorite
     * are added, and jid is optional. A failure also leaves a partly filled User.
     */
    public static User parseUserDetail(String json) {
        User user = new User();

        try {
            JSONObject jo = new JSONObject(json).getJSONObject("data");
            user.setUserId(jo.getString("user_id"));
            user.setFirstName(jo.getString("first_name"));
            user.setLastName(jo.getString("last_name"));
            user.setDisplayName(jo.getString("displayname"));

            if(!jo.getString("birthday").equals("null"))
            {
                user.setBirthday(DateUtil.parseShortDate(jo.getString("birthday")));
            }

            if(!jo.getString("age").equals("null")) { user.setAge(jo.getInt("age")); }

            user.setImageUrl(jo.getString("photourl"));
            Log.d("Date Util", "DAte Join Parse: " + jo.getString("join_date"));
            user.setJoinDate(DateUtil.parseIsoDate(jo.getString("join_date")) );
            user.setCompany(jo.getString("company").equals("null") ? "" : jo.getString("company"));
            user.setSchool(jo.getString("school").equals("null") ? "" : jo.getString("school"));
            user.setAbout(jo.getString("about").equals("null") ? "" : jo.getString("about"));
            user.setLocation(jo.getString("location").equals("null") ? "" : jo.getString("location"));
            user.setFavorite(jo.getBoolean("isFavorite"));
            // has only checks that the key is present, so a JSON null still arrives as "null"
            // text, which the comparison turns into an empty string.
            if(jo.has("jid")) {
                user.setJabberId(jo.getString("jid").equals("null") ? "" : jo.getString("jid"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return user;
    }


    /**
     * Here data is an object whose own data member holds the array, so the path is data.data.
     * Interests parsed before a failing element are kept.
     */
    public static List<Interest> parseInterests(String json) {
        List<Interest> interests = new ArrayList<>();

        try {
            JSONObject jo = new JSONObject(json).getJSONObject("data");
            JSONArray ja = jo.getJSONArray("data");

            for (int i = 0; i < ja.length(); i++)
            {
                JSONObject j = ja.getJSONObject(i);
                Interest interest = new Interest();
                interest.setId(j.getString("page_id"));
                interest.setName(j.getString("page_name"));
                interest.setPhotoUrl(j.getString("page_photo"));
                interest.setProvider(j.getString("provider"));
                interests.add(interest);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return interests;
    }

    /**
     * Unlike parseQuestions, entries parsed before a failure are kept, because the catch does not
     * replace the list.
     */
    public static List<BlockUser> parseBlockUsers(String json) {

        List<BlockUser> blockUserList = new ArrayList<>();

        try {

            JSONArray jsonArray = new JSONObject(json).getJSONArray("data");


            for (int i = 0; i < jsonArray.length(); i++)
            {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                BlockUser blockUser = new BlockUser();
                blockUser.setUserId(jsonObject.getString("matched_uid"));
                blockUser.setDisplayName(jsonObject.getString("displayname"));
                blockUser.setJoinDate(DateUtil.parseIsoDate(jsonObject.getString("join_date")));
                blockUser.setDateBlocked(DateUtil.parseIsoDate(jsonObject.getString("date")));
                blockUserList.add(blockUser);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return blockUserList;
    }

    /**
     * The input is parsed twice: once here for data.result and once inside parseUser for the
     * profile.
     */
    public static MatchResult parseMatchResult(String json) {

        MatchResult result;

        try {
            JSONObject jsonObject = new JSONObject(json).getJSONObject("data");

            result = new MatchResult();

            // parseUser catches its own JSONException, so a bad profile still yields a User. Only
            // a non-object data or a missing result reaches the catch below.
            result.setUser(parseUser(json));
            result.setMatch(jsonObject.getBoolean("result"));

        } catch (Exception e) {
            e.printStackTrace();
            result = new MatchResult();


        }

        return result;
    }

    /**
     * Reads the top-level envelope rather than data alone. code and status are required, while
     * message and the data keys session_key and jid are optional.
     */
    public static ResponseModel parseResponse(String json) {

        ResponseModel responseModel = new ResponseModel();

        try {

            JSONObject jsonObject = new JSONObject(json);


            // The int code is stored as text, so 200 becomes "200". A non-numeric code throws here
            // and leaves the model empty, because code is the first field set.
            responseModel.setCode(jsonObject.getInt("code") + "");
            responseModel.setStatus(jsonObject.getString("status"));

            if (jsonObject.has("message")) {
                responseModel.setMessage(jsonObject.getString("message"));
            }

            if (jsonObject.has("data")) {
                // If data exists but is not an object, getJSONObject throws, and the code, status
                // and message already set are kept.
                JSONObject jsonData = jsonObject.getJSONObject("data");
                if (jsonData.has("session_key")) {
                    responseModel.setSessionKey(jsonData.getString("session_key"));
                }

                if (jsonData.has("jid")) {
                    responseModel.setJabberId(jsonData.getString("jid"));
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return responseModel;

    }

    /**
     * The input is a JSON object whose "data" array holds the matches. Entries parsed before any
     * failure are kept.
     */
    public static ArrayList<ChatUser> parseChatUsers(String json, PresenceManager presenceManager) {
        ArrayList<ChatUser> chatUsers = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray j = jsonObject.getJSONArray("data");

            for (int i = 0; i < j.length(); i++)
            {

                Log.d("CHAT USER", "DONE LOAD: add");
                ChatUser chatUser = new ChatUser();
                JSONObject jsonUser = j.getJSONObject(i);

                chatUser.setFirstName(jsonUser.getString("first_name"));
                chatUser.setDisplayName(jsonUser.getString("displayname"));
                chatUser.setImageUrl(jsonUser.getString("photourl"));
                chatUser.setJoinDate(DateUtil.parseIsoDate(jsonUser.getString("join_date")));
                // A JSON null jid becomes "", and that value is what the roster lookup below
                // receives.
                chatUser.setJabberId(jsonUser.getString("jid").equals("null") ? "" : jsonUser.getString("jid"));
                chatUser.setUserLevel(jsonUser.getString("user_level").equals("null") ? "" : jsonUser.getString("user_level"));
                chatUser.setUserId(jsonUser.getString("matched_uid"));
                chatUser.setNumberOfCorrectQuestion(jsonUser.getInt("count"));
                // Looks up a last-online value for the jid in the RosterManager singleton; a null
                // result leaves the ChatUser's default in place.
                Long lastOnline = RosterManager.getInstance().getStatus(chatUser.getJabberId());

                if(lastOnline != null) {
                    chatUser.setLastOnline(lastOnline);
                }


                // matched_uid is stored twice, as user id and as matched UID. date_match is kept
                // as raw text here, whereas parseMatchUsers converts it to a Date.
                chatUser.setMatchedUID(jsonUser.getString("matched_uid"));
                chatUser.setDateMatched(jsonUser.getString("date_match"));

                chatUsers.add(chatUser);
            }


        } catch (JSONException e) {
            Log.e("DataParserManager", "CHAAAT USER E: " + e.getMessage());
            e.printStackTrace();

        } catch (Exception e) {
            Log.e("CHAAAT USER", "" + e.getMessage());
        }

        return chatUsers;
    }

    /**
     * Expects {"data":[...]} with toJid, fromJid, messageId, body and sentAt on each message;
     * every body that is set is URL-encoded as UTF-8.
     */
    public static ArrayList<ChatMessage> parseChatMessages(String json) {

        ArrayList<ChatMessage> chatMessages = new ArrayList<>();

        try {

            JSONObject jsonObject = new JSONObject(json);
            JSONArray j = jsonObject.getJSONArray("data");

            for (int i = 0; i < j.length(); i++)
            {
                ChatMessage chatMessage = new ChatMessage();
                JSONObject jsonMessage = j.getJSONObject(i);

                chatMessage.setToJabberId(jsonMessage.getString("toJid"));
                chatMessage.setFromJabberId(jsonMessage.getString("fromJid"));
                chatMessage.setMessageId(jsonMessage.getString("messageId"));


                String body = jsonMessage.getString("body");

                // A body that starts and ends with braces is read as a JSON object and its message
                // field is used, so {"message":"hi there"} is stored as hi+there.
                if(body.startsWith("{") && body.endsWith("}")) {

                    JSONObject jsonBody;

                    try {
                        jsonBody = new JSONObject(body);
                        try {
                            // If message is missing, the body stays unset, but the rest of the
                            // message is still added.
                            chatMessage.setBody(URLEncoder.encode(jsonBody.getString("message"), "UTF-8"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        // Text wrapped in braces that is not valid JSON falls back to encoding the
                        // raw body.
                        e.printStackTrace();
                        try {
                            chatMessage.setBody(URLEncoder.encode(body, "UTF-8"));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    try {
                        chatMessage.setBody(URLEncoder.encode(body, "UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // sentAt is kept as a string, and the message is added even when its body could
                // not be set.
                chatMessage.setTimeSent(jsonMessage.getString("sentAt"));
                Log.d("DataParserManager", "chat message: " + chatMessage.getBody());
                chatMessages.add(chatMessage);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return chatMessages;
    }

    /**
     * Each element needs notification_id, type, title and date_created; description, profileType,
     * match_uid and to_jid are optional.
     */
    public static List<Notification> parseNotifications(String json) {

        List<Notification> notificationList = new ArrayList<>();

        try {

            JSONArray jsonArray = new JSONObject(json).getJSONArray("data");



            for (int i = 0; i < jsonArray.length(); i++)
            {
                Notification notification = new Notification();
                JSONObject jsonObject = jsonArray.getJSONObject(i);


                notification.setNotificationId(jsonObject.getString("notification_id"));
                notification.setType(jsonObject.getString("type"));
                notification.setDescription(jsonObject.has("description") ? jsonObject.getString("description") : "");
                notification.setTitle(jsonObject.getString("title"));

                // isNull is true both for a missing key and for a JSON null, so the photo and name
                // are set only when a real value is present.
                if(!jsonObject.isNull("match_to_photourl")) {
                    notification.setPhotoUrl(jsonObject.getString("match_to_photourl"));
                }

                if(!jsonObject.isNull("match_to_name")) {
                    notification.setProfileName(jsonObject.getString("match_to_name"));
                }

                // match_to_count is read only for notifications whose type is exactly "match".
                if(jsonObject.getString("type").equals("match")) {
                    if (!jsonObject.isNull("match_to_count")) {
                        notification.setMatchCount(jsonObject.getInt("match_to_count"));
                    }
                }

                // has is also true for a JSON null, in which case the text "null" is stored.
                if(jsonObject.has("profileType")) {
                   notification.setProfileType(jsonObject.getString("profileType"));
                }

                if(jsonObject.has("match_uid")) {
                    notification.setMatchUid(jsonObject.getString("match_uid"));
                }

                if(jsonObject.has("to_jid")) {
                    notification.setJabberId(jsonObject.getString("to_jid"));
                }

                notification.setDate(DateUtil.parseIsoDate(jsonObject.getString("date_created")));
                notificationList.add(notification);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return notificationList;

    }

    /**
     * Returns null rather than an empty Banner when data or any of its four fields is missing, so
     * callers must check for null.
     */
    public static Banner parseBanner(String json) {
        Banner banner;
        try {

            JSONObject jsonObject = new JSONObject(json).getJSONObject("data");

            banner = new Banner();
            banner.setImageLink(jsonObject.getString("image_link"));
            banner.setDetailLink(jsonObject.getString("detail_link"));
            banner.setGender(jsonObject.getString("gender"));
            banner.setId(jsonObject.getInt("id"));


        } catch (JSONException e) {
            e.printStackTrace();
            banner = null;
        }
        return banner;
    }

    /**
     * Keeps only user_id and photourl; like parseBanner, it returns null on any failure.
     */
    public static User parseUserSummary(String json) {
        User user;
        try {
            JSONObject jo = new JSONObject(json).getJSONObject("data");

            user = new User();
            user.setUserId(jo.getString("user_id"));
            user.setImageUrl(jo.getString("photourl"));

        } catch (JSONException e) {
            e.printStackTrace();
            user = null;
        }
        return user;
    }
}
