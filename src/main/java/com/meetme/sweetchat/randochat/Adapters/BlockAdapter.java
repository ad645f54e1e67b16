/*
 * Shows each user in a given list as a row with a name and an avatar, and lets the signed-in user
 * remove that person from their block list in Firebase Realtime Database. onCreateViewHolder
 * inflates a row and caches the signed-in user in fuser. deleteBlockList and delete then use that
 * uid to build the path BlockList/<own uid>/<listed user's id>. Removing a user changes only the
 * database node.
 */
package com.meetme.sweetchat.randochat.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.meetme.sweetchat.randochat.Model.Users;
import com.meetme.sweetchat.randochat.R;

import java.util.List;

public class BlockAdapter extends RecyclerView.Adapter<BlockAdapter.ViewHolder>{


    private Context mContext;
    private List<Users> mUsers;

    /**
     * Set again on every onCreateViewHolder call. Both delete methods read its uid, so neither can
     * run before the first row has been created.
     */
    FirebaseUser fuser;


    public BlockAdapter(Context mContext, List<Users> mUsers){
        this.mUsers = mUsers;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.blocklist, parent, false);
        fuser = FirebaseAuth.getInstance().getCurrentUser();
        return new BlockAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final Users users = mUsers.get(position);

        // The name is set only when all seven fields are non-null. Otherwise setText is skipped
        // and the view keeps its current text.
        if (users.getId() != null && users.getAge() != null &&
                users.getImageUrl() != null &&
                users.getAccountStatus() != null &&
                users.getCountry() != null &&
                users.getGender() != null &&
                users.getUsername() != null)
        {
            holder.username.setText(users.getUsername());
        }

        // A null URL or the literal "default" falls back to the bundled profile drawable. Any
        // other value goes to Glide as the load source.
        if (users.getImageUrl() == null || users.getImageUrl().equals("default")){
            holder.profile_image.setImageResource(R.drawable.profile);
        } else {
            Glide.with(mContext).load(users.getImageUrl()).into(holder.profile_image);
        }


        holder.removeblock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deleteBlockList tells the outcome in a toast. The unblocked user stays in mUsers,
                // because this adapter never changes its list.
                deleteBlockList(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    /**
     * Looks up the row's three views once, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView username;
        public ImageView profile_image;

        ImageView removeblock;



        public ViewHolder(View itemView) {
            super(itemView);

            username = itemView.findViewById(R.id.username);
            profile_image = itemView.findViewById(R.id.profile_image);

            removeblock = itemView.findViewById(R.id.unblock);

        }
    }

    /**
     * Removes the node BlockList/<own uid>/<id of the user at position> and reports the result:
     * the restart_app string as a long toast on success, the error string as a short toast on
     * failure. The position must still be a valid index of mUsers when this is called.
     */
    public void deleteBlockList(final int position){

        FirebaseDatabase.getInstance().getReference()
                .child("BlockList")
                        .child(fuser.getUid())
                                .child(mUsers.get(position).getId())
                                        .removeValue()
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                        if (task.isSuccessful()){
                            Log.d("TAG", "DELETED");
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.restart_app), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }

    /**
     * Same database removal as deleteBlockList, but with no completion listener, so neither
     * success nor failure is reported.
     */
    public void delete(final int position){

        FirebaseDatabase.getInstance().getReference()
                .child("BlockList")
                .child(fuser.getUid())
                .child(mUsers.get(position).getId())
                .removeValue();

    }


}
