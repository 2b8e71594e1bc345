package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;

import com.speech.lib.tts.TTSPreferences;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer of the text-to-speech voice check that the main screen asked for (request 1002: the default engine,
 * 1003: the chosen one). Passed with voices: the voices, each once, are kept as the voice config ("result" success,
 * "data" the list) and the voice is ready; otherwise the config says "failed".
 */
public final class ActivityResultBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final ResultHelper helper;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultBlock(MainActivity activity, ResultHelper helper, int requestCode, int resultCode, Intent data,
            Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.helper = helper;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ActivityResultBlock(activity, helper, requestCode, resultCode, data, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActivityResultBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        if (requestCode != 1002 && requestCode != 1003) {
            return Unit.INSTANCE;
        }
        JSONObject config = new JSONObject();
        boolean passed = false;
        try {
            ArrayList<String> voices = data != null && resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS
                    ? data.getStringArrayListExtra(TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES) : null;
            if (voices != null) {
                JSONArray list = new JSONArray();
                for (String voice : new LinkedHashSet<>(voices)) {
                    if (voice != null) {
                        list.put(voice);
                    }
                }
                config.put("result", "success");
                config.put("data", list.toString());
                passed = true;
            } else {
                config.put("result", "failed");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        helper.voiceReady = passed;
        SharedPreferences preferences = TTSPreferences.INSTANCE.getPreferences();
        if (preferences != null) {
            preferences.edit().putString("voice_config", config.toString()).apply();
        }
        return Unit.INSTANCE;
    }
}
