/*
 * Stores an m1_2 repository and a UserRepository in final fields that the constructor sets once,
 * with an int choosing a switch branch. Both branches make the same Intrinsics.e calls on the
 * repository and the dispatcher before assigning the fields, so callers get identical state
 * whatever int they pass.
 */
package app.attachment;

import androidx.lifecycle.m1_2;

import repository.UserRepository;

import kotlin.support.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AttachmentStateHolder {
    public final m1_2 repository;
    public final UserRepository storage;

    public AttachmentStateHolder(m1_2 attachmentRepository, UserRepository userRepository, CoroutineDispatcher coroutineDispatcher, int variant) {
        // Both variants initialise the holder the same way.
        switch (variant) {
            case 1:
                Intrinsics.e("attachmentRepository", attachmentRepository);
                Intrinsics.e("coroutineDispatcher", coroutineDispatcher);
                this.repository = attachmentRepository;
                this.storage = userRepository;
                return;
            // Reached by every variant value except 1.
            default:
                Intrinsics.e("attachmentRepository", attachmentRepository);
                Intrinsics.e("coroutineDispatcher", coroutineDispatcher);
                this.repository = attachmentRepository;
                this.storage = userRepository;
                return;
        }
    }
}
