/*
 * Checks the two fields in order, so an empty email is flagged before the password is looked at,
 * then passes both to Firebase email sign-in. On success, home starts as the root of a new task
 * and this screen finishes. On failure, a short toast is shown and the fields keep their text so
 * the user can correct them.
 */
package com.meetme.sweetchat.randochat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Signs in with email and password, then opens home with a cleared task. The link below the form
 * opens the sign-up screen.
 */
public class LoginActivity extends BaseActivity {

    EditText etmail, etpassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etmail = findViewById(R.id.email);
        etpassword = findViewById(R.id.password);
        findViewById(R.id.signUp).setOnClickListener(view ->
                startActivity(new Intent(this, RegisterActivity.class)));
        findViewById(R.id.loginButton).setOnClickListener(view -> {
            String txtEmail = etmail.getText().toString();
            String txtPass = etpassword.getText().toString();
            // Only emptiness is checked here. Format and wrong credentials are left to Firebase,
            // and a failure there shows the login_failed toast.
            if (TextUtils.isEmpty(txtEmail)) {
                etmail.setError(getString(R.string.email_required));
            } else if (TextUtils.isEmpty(txtPass)) {
                etpassword.setError(getString(R.string.password_required));
            } else {
                FirebaseAuth.getInstance().signInWithEmailAndPassword(txtEmail, txtPass)
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                Intent intent = new Intent(this, HomeActivity.class);
                                // NEW_TASK with CLEAR_TASK removes login and everything under it,
                                // so Back from home leaves the app instead of coming back to this
                                // form.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(this, getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }
}
