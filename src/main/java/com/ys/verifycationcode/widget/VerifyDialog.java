/*
 * Runs one captcha round trip as a Dialog. onCreate binds the views and the refresh and confirm
 * taps, onStart loads a challenge, and onStop drops any requests still pending. loadCaptcha and
 * check share the token field: loadCaptcha sets it from captcha/get, and check sends it back, so a
 * challenge must be loaded before a check. Both requests send JSON bodies built by jsonBody, run
 * on the io scheduler and answer on the main thread, where they update the views and the listener.
 */
package com.ys.verifycationcode.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.net.api.AccountApi;

import com.google.gson.Gson;
import com.valsavan.base.api.network.ApiManager;
import com.weldadex.network.func.VerifycationStatusVo;
import com.weldadex.network.vo.CaptchaCheckIt;
import com.weldadex.network.vo.WordCaptchaGetIt;
import com.ys.ownerdispatcher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Captcha dialog. Each time it is shown it asks captcha/get for a challenge and shows it; the
 * user's answer goes to captcha/check with the challenge's token. A passed check closes the dialog
 * and hands its captchaVerification to the listener; a failed one shows the next challenge.
 */
public class VerifyDialog extends Dialog {

    /**
     * Sent as captchaType in both the get and the check request, so that both refer to the same
     * kind of challenge.
     */
    private static final String CAPTCHA_TYPE = "clickWord";

    /**
     * Holds each request in flight. Clearing it in onStop disposes replies that would otherwise
     * update a closed dialog's views, and the container stays usable the next time the dialog is
     * shown.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private OnCheckListener listener;
    private TextView tvQuestion;
    private EditText etAnswer;
    /**
     * Token of the challenge on screen. It is null from the start of each load until a successful
     * reply sets it, and it stays null when the load fails.
     */
    private String token;

    public VerifyDialog(Context context) {
        super(context);
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    public interface OnCheckListener {
        void checkSuccess(String token);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because a window feature can't
        // be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.verify_dialog_captcha);
        tvQuestion = findViewById(R.id.tvVerifyQuestion);
        etAnswer = findViewById(R.id.etVerifyAnswer);
        View.OnClickListener refresh = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCaptcha();
            }
        };
        tvQuestion.setOnClickListener(refresh);
        findViewById(R.id.tvVerifyRefresh).setOnClickListener(refresh);
        findViewById(R.id.tvVerifyConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in onCreate gives a new challenge each time the dialog is shown
        // again, since onCreate runs only once for a dialog.
        loadCaptcha();
    }

    @Override
    protected void onStop() {
        disposables.clear();
        super.onStop();
    }

    private void loadCaptcha() {
        // Cleared first so that an old token or answer is never paired with the new question while
        // the request is out.
        token = null;
        tvQuestion.setText("");
        etAnswer.setText("");
        Map<String, String> req = new HashMap<>();
        req.put("captchaType", CAPTCHA_TYPE);
        disposables.add(ApiManager.createService(AccountApi.class).getWordCaptcha(jsonBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VerifycationStatusVo<WordCaptchaGetIt>>() {
                    @Override
                    public void accept(VerifycationStatusVo<WordCaptchaGetIt> vo) {
                        // A reply that reports success but has no repData counts as a failure and
                        // leaves token null.
                        if (vo.isSuccess() && vo.getRepData() != null) {
                            token = vo.getRepData().getToken();
                            tvQuestion.setText(vo.getRepData().getQuestion());
                        } else {
                            tvQuestion.setText(R.string.verify_load_failure);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        tvQuestion.setText(R.string.verify_load_failure);
                    }
                }));
    }

    private void check() {
        // Trimmed, so an answer of only spaces counts as empty and sends no request.
        String answer = etAnswer.getText().toString().trim();
        if (answer.isEmpty()) {
            Toast.makeText(getContext(), R.string.verify_answer_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> req = new HashMap<>();
        req.put("captchaType", CAPTCHA_TYPE);
        req.put("token", token);
        req.put("pointJson", answer);
        disposables.add(ApiManager.createService(AccountApi.class).checkCaptcha(jsonBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VerifycationStatusVo<CaptchaCheckIt>>() {
                    @Override
                    public void accept(VerifycationStatusVo<CaptchaCheckIt> vo) {
                        if (vo.isSuccess() && vo.getRepData() != null) {
                            if (listener != null) {
                                // The listener gets the server's captchaVerification, not the
                                // challenge token. With no listener set, the dialog still closes.
                                listener.checkSuccess(vo.getRepData().getCaptchaVerification());
                            }
                            dismiss();
                        } else {
                            // Shows the server's repMsg when there is one, otherwise the generic
                            // failure text.
                            Toast.makeText(getContext(), vo.getRepMsg() != null ? vo.getRepMsg()
                                    : getContext().getString(R.string.verify_failure), Toast.LENGTH_SHORT).show();
                            // A token is good for one check only.
                            loadCaptcha();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // A transport error keeps the current challenge and its token, so the user
                        // can confirm again.
                        Toast.makeText(getContext(), R.string.verify_failure, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private static RequestBody jsonBody(Map<String, String> req) {
        // Gson turns the map into a flat JSON object of strings, for example
        // {"captchaType":"clickWord"} for loadCaptcha.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(req));
    }
}
