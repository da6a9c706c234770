/*
 * Keeps an m1_2 repository and a UserRepository in final fields. The two constructors differ only
 * in whether they also take a CoroutineDispatcher and pass it to Intrinsics.e.
 */
package app.attachment;

import androidx.lifecycle.m1_2;

import repository.UserRepository;

import kotlin.support.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AttachmentSetup {
    public final m1_2 repository;
    public final UserRepository storage;

    public AttachmentSetup(m1_2 repository, UserRepository userRepository, CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.e("attachmentRepository", repository);
        Intrinsics.e("coroutineDispatcher", coroutineDispatcher);
        this.repository = repository;
        this.storage = userRepository;
    }

    /**
     * Callers without a dispatcher use this form, and the fields end up the same as with the
     * three-argument constructor.
     */
    public AttachmentSetup(m1_2 repository, UserRepository userRepository) {
        Intrinsics.e("attachmentRepository", repository);
        this.repository = repository;
        this.storage = userRepository;
    }
}
