/*
 * Shows a sign-up form, checks its fields, creates an email/password account with Firebase Auth,
 * then writes a profile record under Users/<uid> in the Firebase Realtime Database and moves to
 * LoginActivity. The spinner, radio group and two checkbox handlers each store the user's choice
 * in a field, and the register button's handler later reads those fields. In onCreate,
 * addCountries must run before the spinner adapter is built, because the adapter and the selection
 * listener share the same list. Register makes two asynchronous calls in sequence, and the profile
 * write starts only after account creation succeeds.
 */
package com.meetme.sweetchat.randochat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RegisterActivity extends BaseActivity {

    /**
     * View references are bound once in onCreate. They are null until setContentView and
     * findViewById have run, so no handler may touch them earlier.
     */
    EditText etname, etmail, etpassword, dd, mm, yyyy;
    RadioGroup radioGroup;
    Spinner countryspinner;
    Button register_Button;
    TextView login, privacy;
    /**
     * Obtained in onCreate before the register button gets its listener, so it is always set by
     * the time Register runs.
     */
    FirebaseAuth auth;
    /**
     * Assigned only inside the account-creation callback, pointing at the new user's node,
     * Users/<uid>.
     */
    DatabaseReference reference;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * Index 0 holds the placeholder row, and each later index matches the spinner position of the
     * same row. The selection listener relies on that match when it calls countries.get(position).
     */
    List<SpinnerData> countries;
    /**
     * Stays null until a radio button in the group is checked. Validation tests the group's
     * checked id instead of this field, and the value is written as the profile's gender.
     */
    String gender;
    /**
     * Null means no real country is chosen. The spinner listener resets it to null for the
     * placeholder row, and the register handler refuses to continue while it is null.
     */
    String country = null;
    /**
     * Written as the profile's age. Nothing in this class changes it, so every record created here
     * gets the string 18.
     */
    String age = "18";
    /**
     * Both start false and change only when the checkbox click handlers copy the boxes' states.
     * Registration goes ahead only when both are true.
     */
    boolean isAgeChecked = false, isPrivacyChecked = false;
    /**
     * Filled from the date fields once, during onCreate.
     */
    String DD, MM, YYYY;
    CheckBox chAge, chPrivacy;


    /**
     * Builds the form and attaches every listener. Any field the handlers read is either set here
     * or has a default at declaration.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        preferences = getSharedPreferences("PREFS", MODE_PRIVATE);
        editor = preferences.edit();

        etname = findViewById(R.id.username);
        etmail = findViewById(R.id.email);
        etpassword = findViewById(R.id.password);
        radioGroup = findViewById(R.id.RGroup);
        countryspinner = findViewById(R.id.country_spinner);
        dd = findViewById(R.id.etday);
        mm = findViewById(R.id.etmonth);
        yyyy = findViewById(R.id.etyear);
        login = findViewById(R.id.signIn);
        // Goes to the login screen. NEW_TASK with CLEAR_TASK empties the back stack, so Back from
        // login does not come back to this form, and finish() closes this instance as well.
        login.setOnClickListener(view -> {
            Intent i = new Intent(this, LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        });


        privacy = findViewById(R.id.termscond);
        // The privacy screen is started without flags or finish(), so Back returns to this form
        // with its entries still there.
        privacy.setOnClickListener(view -> {
            startActivity(new Intent(this, ActivityPrivacyPolicy.class));
        });
        chAge = findViewById(R.id.item_age);
        chPrivacy = findViewById(R.id.item_privacy);
        // Must come before the adapter is built at the next step. Otherwise countries is still
        // null when the adapter receives it and when the listener indexes into it.
        addCountries();

        DD = dd.getText().toString();
        MM = mm.getText().toString();
        YYYY = yyyy.getText().toString();


        CountrySpinnerAdapter adapter = new CountrySpinnerAdapter(this, R.layout.spinner_layout, countries);
        countryspinner.setAdapter(adapter);

        // Maps the spinner position to the country name. For example, position 1 gives the first
        // real row, Afghanistan, while position 0 clears the choice.
        countryspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the "select country" placeholder
                if (position == 0) {
                    country = null;
                } else {
                    country = countries.get(position).getCountryName();

                }
            }

            // Treated like picking the placeholder: the choice is cleared and the user is asked to
            // choose a country.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                country = null;
                Toast.makeText(RegisterActivity.this, getString(R.string.select_country_please), Toast.LENGTH_LONG).show();
            }
        });
        // Only the two known button ids set gender. For any other id, the field keeps its earlier
        // value.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radiomen) {
                gender = "male";

            } else if (checkedId == R.id.radiowomen) {
                gender = "female";
            }
        });


        auth = FirebaseAuth.getInstance();
        register_Button = findViewById(R.id.registerButton);
        register_Button.setOnClickListener(view -> {
            // Both flags must be true. With booleans, & gives the same result as && but evaluates
            // both operands. If either box is unchecked, no field is checked and the confirmation
            // toast is shown.
            if (isAgeChecked & isPrivacyChecked) {

                // The text is read when the button is clicked, not when the form opens, so the
                // latest input is used.
                String txtName = etname.getText().toString();
                String txtPass = etpassword.getText().toString();
                String txtEmail = etmail.getText().toString();

                // The checks run in order and stop at the first failure, so only one error appears
                // per click. For example, with an empty name and a 3-character password, only the
                // name error is shown.
                if (TextUtils.isEmpty(txtName)) {
                    etname.setError(getString(R.string.name_cannot_empty));
                } else if (TextUtils.isEmpty(txtPass)) {
                    etpassword.setError(getString(R.string.password_required));
                } else if (TextUtils.isEmpty(txtEmail)) {
                    etmail.setError(getString(R.string.email_required));
                } else if (txtPass.length() < 6) {
                    // The password needs at least 6 characters: "abc12" (5) is rejected here and
                    // "abc123" (6) passes on to the gender check.
                    etpassword.setError(getString(R.string.pass_must_be));
                } else if (radioGroup.getCheckedRadioButtonId() == View.NO_ID) {
                    // Checks the group's selection itself instead of the gender field, so a form
                    // with no radio button checked stops here.
                    Toast.makeText(RegisterActivity.this, getString(R.string.please_select_gender), Toast.LENGTH_LONG).show();
                } else if (country == null) {
                    // Reached when the spinner still shows the placeholder or reported nothing
                    // selected, both of which leave country null.
                    Toast.makeText(RegisterActivity.this, getString(R.string.select_country_please), Toast.LENGTH_LONG).show();
                } else {
                    // Runs only after all the checks pass. At this point gender and country come
                    // from the listeners and age comes from the field default.
                    Register(txtName, txtEmail, txtPass);

                }
            } else {
                Toast.makeText(RegisterActivity.this, getString(R.string.please_confirm), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Shows a blocking progress overlay, creates the Auth account, and then stores the profile.
     * Every outcome dismisses the overlay. Only the path where both calls succeed leaves this
     * screen.
     */
    public void Register(final String username, final String email, final String password) {

        // Cancellable is false, so the user cannot dismiss the overlay while requests are pending.
        // One of the three branches below has to dismiss it.
        KProgressHUD hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait))
                .setCancellable(false)
                .setAnimationSpeed(1)
                .setDimAmount(0.5f)
                .show();


        // Both completion callbacks run on the main thread, which lets them show toasts and start
        // activities directly.
        auth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // Reads the user that account creation has just signed in. Its uid becomes
                        // both the database key and the id field.
                        FirebaseUser firebaseUser = auth.getCurrentUser();
                        String userid = firebaseUser.getUid();
                        // Each profile sits under Users keyed by uid, so the path of a record and
                        // its id field always match.
                        reference = FirebaseDatabase.getInstance().getReference("Users").child(userid);
                        // All values are strings, including onlineStatus, whose value is the text
                        // "true" rather than a boolean.
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("id", userid);
                        hashMap.put("username", username);
                        // Stores the marker string default in place of an image address for a new
                        // account.
                        hashMap.put("imageUrl", "default");
                        // Copies gender and country from the fields set by the listeners at the
                        // moment this callback runs.
                        hashMap.put("gender", gender);
                        hashMap.put("country", country);
                        hashMap.put("email", email);
                        hashMap.put("accountStatus", "active");
                        hashMap.put("age", age);
                        hashMap.put("onlineStatus", "true");
                        hashMap.put("status", "Hey! I am using Meet people App");
                        // setValue replaces everything at Users/<uid> with this map. The screen
                        // changes only after the write is confirmed, so a failed write leaves the
                        // user on the form.
                        reference.setValue(hashMap).addOnCompleteListener(task1 -> {
                            if (task1.isSuccessful()) {
                                hud.dismiss();

                                // Same flag pair as the sign-in link: the task is cleared so Back
                                // cannot return to registration after the account exists.
                                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            } else {
                                // Here the Auth account already exists but its profile was not
                                // stored. A generic error is shown and the user stays on the form.
                                hud.dismiss();
                                Toast.makeText(RegisterActivity.this, getString(R.string.unknown_err), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        // Every failed account creation, whatever the cause, arrives here and
                        // shows the same message string.
                        hud.dismiss();
                        Toast.makeText(RegisterActivity.this, getString(R.string.acc_with_this_email), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Public and takes a View, the form Android requires for a handler named in a layout's onClick
     * attribute. It copies the privacy box's current state into the flag the register button
     * reads.
     */
    public void onCheckboxClickedPrivacy(View view) {
        isPrivacyChecked = chPrivacy.isChecked();
    }

    /**
     * Copies the age box's current state into the flag the register button reads, so unchecking it
     * again blocks registration.
     */
    public void onCheckboxClickedAge(View view) {
        isAgeChecked = chAge.isChecked();
    }

    /**
     * Makes a fresh list with the placeholder first, then one row per country, each with a flag
     * drawable and the display name.
     */
    private void addCountries() {
        countries = new ArrayList<>();

        // The placeholder has to stay at index 0, because the selection listener treats position 0
        // as "no country".
        countries.add(new SpinnerData(R.drawable.ic_flag_black_24dp, getString(R.string.select_country_please)));

        // The saved country is exactly the display string given here. Picking this row (position
        // 1) stores "Afghanistan", so editing a name changes what new profiles store.
        countries.add(new SpinnerData(R.drawable.afghanistan, "Afghanistan"));
        countries.add(new SpinnerData(R.drawable.albania, "Albania"));
        countries.add(new SpinnerData(R.drawable.algeria, "Algeria"));
        countries.add(new SpinnerData(R.drawable.andorra, "Andorra"));
        countries.add(new SpinnerData(R.drawable.angola, "Angola"));
        countries.add(new SpinnerData(R.drawable.antiguaandbarbuda, "Antigua and Barbuda"));
        countries.add(new SpinnerData(R.drawable.argentina, "Argentina"));
        countries.add(new SpinnerData(R.drawable.armenia, "Armenia"));
        countries.add(new SpinnerData(R.drawable.australia, "Australia"));
        countries.add(new SpinnerData(R.drawable.austria, "Austria"));
        countries.add(new SpinnerData(R.drawable.azerbaijan, "Azerbaijan"));
        countries.add(new SpinnerData(R.drawable.thebahamas, "Bahamas"));
        countries.add(new SpinnerData(R.drawable.bahrain, "Bahrain"));
        countries.add(new SpinnerData(R.drawable.bangladesh, "Bangladesh"));
        countries.add(new SpinnerData(R.drawable.barbados, "Barbados"));
        countries.add(new SpinnerData(R.drawable.belarus, "Belarus"));
        countries.add(new SpinnerData(R.drawable.belgium, "Belgium"));
        countries.add(new SpinnerData(R.drawable.belize, "Belize"));
        countries.add(new SpinnerData(R.drawable.benin, "Benin"));
        countries.add(new SpinnerData(R.drawable.bhutan, "Bhutan"));
        countries.add(new SpinnerData(R.drawable.bolivia, "Bolivia"));
        countries.add(new SpinnerData(R.drawable.bosniaandherzegovina, "Bosnia and Herzegovina"));
        countries.add(new SpinnerData(R.drawable.botswana, "Botswana"));
        countries.add(new SpinnerData(R.drawable.brazil, "Brazil"));
        countries.add(new SpinnerData(R.drawable.brunei, "Brunei"));
        countries.add(new SpinnerData(R.drawable.bulgaria, "Bulgaria"));
        countries.add(new SpinnerData(R.drawable.burkinafaso, "Burkina Faso"));
        countries.add(new SpinnerData(R.drawable.burundi, "Burundi"));
        countries.add(new SpinnerData(R.drawable.cambodia, "Cambodia"));
        countries.add(new SpinnerData(R.drawable.cameroon, "Cameroon"));
        countries.add(new SpinnerData(R.drawable.canada, "Canada"));
        countries.add(new SpinnerData(R.drawable.capeverde, "Cape Verde"));
        countries.add(new SpinnerData(R.drawable.thecentralafricanrepublic, "The Central African Republic"));
        countries.add(new SpinnerData(R.drawable.chad, "Chad"));
        countries.add(new SpinnerData(R.drawable.chile, "Chile"));
        countries.add(new SpinnerData(R.drawable.china, "China"));
        countries.add(new SpinnerData(R.drawable.colombia, "Colombia"));
        countries.add(new SpinnerData(R.drawable.thecomoros, "Comoros"));
        countries.add(new SpinnerData(R.drawable.costarica, "Costa Rica"));
        countries.add(new SpinnerData(R.drawable.cotedivoire, "Cote d'Ivoire"));
        countries.add(new SpinnerData(R.drawable.croatia, "Croatia"));
        countries.add(new SpinnerData(R.drawable.cuba, "Cuba"));
        countries.add(new SpinnerData(R.drawable.cyprus, "Cyprus"));
        countries.add(new SpinnerData(R.drawable.theczechrepublic, "Czech Republic"));
        countries.add(new SpinnerData(R.drawable.thedemocraticrepublicofthecongo, "Democratic Republic of the Congo"));
        countries.add(new SpinnerData(R.drawable.denmark, "Denmark"));
        countries.add(new SpinnerData(R.drawable.djibouti, "Djibouti"));
        countries.add(new SpinnerData(R.drawable.dominica, "Dominica"));
        countries.add(new SpinnerData(R.drawable.thedominicanrepublic, "Dominican Republic"));
        countries.add(new SpinnerData(R.drawable.easttimor, "East Timor"));
        countries.add(new SpinnerData(R.drawable.ecuador, "Ecuador"));
        countries.add(new SpinnerData(R.drawable.egypt, "Egypt"));
        countries.add(new SpinnerData(R.drawable.elsalvador, "El Salvador"));
        countries.add(new SpinnerData(R.drawable.equatorialguinea, "Equatorial Guinea"));
        countries.add(new SpinnerData(R.drawable.eritrea, "Eritrea"));
        countries.add(new SpinnerData(R.drawable.estonia, "Estonia"));
        countries.add(new SpinnerData(R.drawable.ethiopia, "Ethopia"));
        countries.add(new SpinnerData(R.drawable.fiji, "Fiji"));
        countries.add(new SpinnerData(R.drawable.finland, "Finland"));
        countries.add(new SpinnerData(R.drawable.france, "France"));
        countries.add(new SpinnerData(R.drawable.gabon, "Gabon"));
        countries.add(new SpinnerData(R.drawable.thegambia, "Gambia"));
        countries.add(new SpinnerData(R.drawable.georgia, "Georgia"));
        countries.add(new SpinnerData(R.drawable.germany, "Germany"));
        countries.add(new SpinnerData(R.drawable.ghana, "Ghana"));
        countries.add(new SpinnerData(R.drawable.greece, "Greece"));
        countries.add(new SpinnerData(R.drawable.grenada, "Grenada"));
        countries.add(new SpinnerData(R.drawable.guatemala, "Guatemala"));
        countries.add(new SpinnerData(R.drawable.guinea, "Guinea"));
        countries.add(new SpinnerData(R.drawable.guineabissau, "Guinea-Bissau"));
        countries.add(new SpinnerData(R.drawable.guyana, "Guyana"));
        countries.add(new SpinnerData(R.drawable.haiti, "Haiti"));
        countries.add(new SpinnerData(R.drawable.honduras, "Honduras"));
        countries.add(new SpinnerData(R.drawable.hungary, "Hungary"));
        countries.add(new SpinnerData(R.drawable.iceland, "Iceland"));
        countries.add(new SpinnerData(R.drawable.india, "India"));
        countries.add(new SpinnerData(R.drawable.indonesia, "Indonesia"));
        countries.add(new SpinnerData(R.drawable.iran, "Iran"));
        countries.add(new SpinnerData(R.drawable.iraq, "Iraq"));
        countries.add(new SpinnerData(R.drawable.ireland, "Ireland"));
        countries.add(new SpinnerData(R.drawable.israel, "Isreal"));
        countries.add(new SpinnerData(R.drawable.italy, "Italy"));
        countries.add(new SpinnerData(R.drawable.jamaica, "Jamaica"));
        countries.add(new SpinnerData(R.drawable.japan, "Japan"));
        countries.add(new SpinnerData(R.drawable.jordan, "Jordan"));
        countries.add(new SpinnerData(R.drawable.kazakhstan, "Kazakhstan"));
        countries.add(new SpinnerData(R.drawable.kenya, "Kenya"));
        countries.add(new SpinnerData(R.drawable.kiribati, "Kiribati"));
        countries.add(new SpinnerData(R.drawable.kosovo, "Kosovo"));
        countries.add(new SpinnerData(R.drawable.kuwait, "Kuwait"));
        countries.add(new SpinnerData(R.drawable.kyrgyzstan, "Kyrgyzstan"));
        countries.add(new SpinnerData(R.drawable.laos, "Laos"));
        countries.add(new SpinnerData(R.drawable.latvia, "Latvia"));
        countries.add(new SpinnerData(R.drawable.lebanon, "Lebanon"));
        countries.add(new SpinnerData(R.drawable.lesotho, "Lesotho"));
        countries.add(new SpinnerData(R.drawable.liberia, "Liberia"));
        countries.add(new SpinnerData(R.drawable.libya, "Libya"));
        countries.add(new SpinnerData(R.drawable.liechtenstein, "Liechtenstein"));
        countries.add(new SpinnerData(R.drawable.lithuania, "Lithuania"));
        countries.add(new SpinnerData(R.drawable.luxembourg, "Luxembourg"));
        countries.add(new SpinnerData(R.drawable.macedonia, "Macedonia"));
        countries.add(new SpinnerData(R.drawable.madagascar, "Madagascar"));
        countries.add(new SpinnerData(R.drawable.malawi, "Malawi"));
        countries.add(new SpinnerData(R.drawable.malaysia, "Malaysia"));
        countries.add(new SpinnerData(R.drawable.maldives, "Maldives"));
        countries.add(new SpinnerData(R.drawable.mali, "Mali"));
        countries.add(new SpinnerData(R.drawable.malta, "Malta"));
        countries.add(new SpinnerData(R.drawable.themarshallislands, "Marshall Islands"));
        countries.add(new SpinnerData(R.drawable.mauritania, "Mauritania"));
        countries.add(new SpinnerData(R.drawable.mauritius, "Mauritius"));
        countries.add(new SpinnerData(R.drawable.mexico, "Mexico"));
        countries.add(new SpinnerData(R.drawable.micronesia, "Micronesia"));
        countries.add(new SpinnerData(R.drawable.moldova, "Moldova"));
        countries.add(new SpinnerData(R.drawable.monaco, "Monaco"));
        countries.add(new SpinnerData(R.drawable.mongolia, "Mongolia"));
        countries.add(new SpinnerData(R.drawable.montenegro, "Montenegro"));
        countries.add(new SpinnerData(R.drawable.morocco, "Morocco"));
        countries.add(new SpinnerData(R.drawable.mozambique, "Mozambique"));
        countries.add(new SpinnerData(R.drawable.namibia, "Namibia"));
        countries.add(new SpinnerData(R.drawable.nauru, "Nauru"));
        countries.add(new SpinnerData(R.drawable.nepal, "Nepal"));
        countries.add(new SpinnerData(R.drawable.netherlands, "Netherlands"));
        countries.add(new SpinnerData(R.drawable.newzealand, "New Zealand"));
        countries.add(new SpinnerData(R.drawable.nicaragua, "Nicaragua"));
        countries.add(new SpinnerData(R.drawable.niger, "Niger"));
        countries.add(new SpinnerData(R.drawable.nigeria, "Nigeria"));
        countries.add(new SpinnerData(R.drawable.northkorea, "North Korea"));
        countries.add(new SpinnerData(R.drawable.norway, "Norway"));
        countries.add(new SpinnerData(R.drawable.oman, "Oman"));
        countries.add(new SpinnerData(R.drawable.pakistan, "Pakistan"));
        countries.add(new SpinnerData(R.drawable.palau, "Palau"));
        countries.add(new SpinnerData(R.drawable.panama, "Panama"));
        countries.add(new SpinnerData(R.drawable.papuanewguinea, "Papua New Guinea"));
        countries.add(new SpinnerData(R.drawable.paraguay, "Paraguay"));
        countries.add(new SpinnerData(R.drawable.peru, "Peru"));
        countries.add(new SpinnerData(R.drawable.philippines, "Philippines"));
        countries.add(new SpinnerData(R.drawable.poland, "Poland"));
        countries.add(new SpinnerData(R.drawable.portugal, "Portugal"));
        countries.add(new SpinnerData(R.drawable.qatar, "Qatar"));
        countries.add(new SpinnerData(R.drawable.therepublicofchina, "The Republic of China"));
        countries.add(new SpinnerData(R.drawable.romania, "Romania"));
        countries.add(new SpinnerData(R.drawable.congo, "The Republic of the Congo"));
        countries.add(new SpinnerData(R.drawable.russia, "Russia"));
        countries.add(new SpinnerData(R.drawable.rwanda, "Rwanda"));
        countries.add(new SpinnerData(R.drawable.saintkittsandnevis, "Saint Kitts and Nevis"));
        countries.add(new SpinnerData(R.drawable.saintlucia, "Saint Lucia"));
        countries.add(new SpinnerData(R.drawable.saintvincentandthegrenadines, "Saint Vincent and the Grenadines"));
        countries.add(new SpinnerData(R.drawable.samoa, "Samoa"));
        countries.add(new SpinnerData(R.drawable.sanmarino, "San Marino"));
        countries.add(new SpinnerData(R.drawable.saotomeandprincipe, "Sao Tome and Principe"));
        countries.add(new SpinnerData(R.drawable.saudiarabia, "Saudi Arabia"));
        countries.add(new SpinnerData(R.drawable.senegal, "Senegal"));
        countries.add(new SpinnerData(R.drawable.serbia, "Serbia"));
        countries.add(new SpinnerData(R.drawable.theseychelles, "Seychelles"));
        countries.add(new SpinnerData(R.drawable.sierraleone, "Sierra Leone"));
        countries.add(new SpinnerData(R.drawable.singapore, "Singapore"));
        countries.add(new SpinnerData(R.drawable.slovakia, "Slovakia"));
        countries.add(new SpinnerData(R.drawable.slovenia, "Slovenia"));
        countries.add(new SpinnerData(R.drawable.thesolomonislands, "The Solomon Islands"));
        countries.add(new SpinnerData(R.drawable.somalia, "Somalia"));
        countries.add(new SpinnerData(R.drawable.southafrica, "South Africa"));
        countries.add(new SpinnerData(R.drawable.southkorea, "South Korea"));
        countries.add(new SpinnerData(R.drawable.sudan, "Sudan"));
        countries.add(new SpinnerData(R.drawable.spain, "Spain"));
        countries.add(new SpinnerData(R.drawable.srilanka, "Sri Lanka"));
        countries.add(new SpinnerData(R.drawable.suriname, "Suriname"));
        countries.add(new SpinnerData(R.drawable.swaziland, "Swaziland"));
        countries.add(new SpinnerData(R.drawable.sweden, "Sweden"));
        countries.add(new SpinnerData(R.drawable.switzerland, "Switzerland"));
        countries.add(new SpinnerData(R.drawable.syria, "Syria"));
        countries.add(new SpinnerData(R.drawable.tajikistan, "Tajikistan"));
        countries.add(new SpinnerData(R.drawable.tanzania, "Tanzania"));
        countries.add(new SpinnerData(R.drawable.thailand, "Thailand"));
        countries.add(new SpinnerData(R.drawable.togo, "Togo"));
        countries.add(new SpinnerData(R.drawable.tonga, "Tonga"));
        countries.add(new SpinnerData(R.drawable.trinidadantobago, "Trinidad and Tobago"));
        countries.add(new SpinnerData(R.drawable.tunisia, "Tunisia"));
        countries.add(new SpinnerData(R.drawable.turkey, "Turkey"));
        countries.add(new SpinnerData(R.drawable.turkmenistan, "Turkmenistan"));
        countries.add(new SpinnerData(R.drawable.tuvalu, "Tuvalu"));
        countries.add(new SpinnerData(R.drawable.uganda, "Uganda"));
        countries.add(new SpinnerData(R.drawable.ukraine, "Ukraine"));
        // These rows use short forms, and the short form is the text saved as the country.
        countries.add(new SpinnerData(R.drawable.uae, "UAE"));
        countries.add(new SpinnerData(R.drawable.uk, "UK"));
        countries.add(new SpinnerData(R.drawable.usa, "USA"));
        countries.add(new SpinnerData(R.drawable.uruguay, "Uruguay"));
        countries.add(new SpinnerData(R.drawable.uzbekistan, "Uzbekistan"));
        countries.add(new SpinnerData(R.drawable.vanuatu, "Vanuatu"));
        countries.add(new SpinnerData(R.drawable.thevaticancity, "The Vatican City"));
        countries.add(new SpinnerData(R.drawable.venezuela, "Venezuela"));
        countries.add(new SpinnerData(R.drawable.vietnam, "Vietnam"));
        countries.add(new SpinnerData(R.drawable.westernsahara, "Western Sahara"));
        countries.add(new SpinnerData(R.drawable.yemen, "Yemen"));
        countries.add(new SpinnerData(R.drawable.zambia, "Zambia"));
        // Last row. Positions are only looked up in this list and are never stored, so adding or
        // reordering rows is safe as long as the placeholder stays first.
        countries.add(new SpinnerData(R.drawable.zimbabwe, "Zimbabwe"));

    }


}
