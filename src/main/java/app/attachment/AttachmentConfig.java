/*
 * Holds an m1_2 repository and a UserRepository in final fields that are fixed at construction. An
 * int picks a switch branch, and each branch makes the same two Intrinsics.e calls before
 * assigning the same two fields.
 */
package app.attachment;

import androidx.lifecycle.m1_2;

import repository.UserRepository;

import kotlin.support.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AttachmentConfig {
    public final m1_2 repository;
    public final UserRepository storage;

    public AttachmentConfig(m1_2 repository, UserRepository userRepository, CoroutineDispatcher coroutineDispatcher, int variant) {
        // Both variants initialise the config the same way.
        switch (variant) {
            case 1:
                Intrinsics.e("attachmentRepository", repository);
                Intrinsics.e("coroutineDispatcher", coroutineDispatcher);
                this.repository = repository;
                this.storage = userRepository;
                return;
            // Every int other than 1, such as 0 or -5, lands here.
            default:
                Intrinsics.e("attachmentRepository", repository);
                Intrinsics.e("coroutineDispatcher", coroutineDispatcher);
                this.repository = repository;
                this.storage = userRepository;
                return;
        }
    }
}
