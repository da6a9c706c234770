/*
 * ViewModelProvider factory that builds six different view models from one class. Each constructor
 * stores two dependencies and a fixed factoryType, and create casts the stored objects back to
 * build the matching model. modelClass is never read, so the model built depends only on which
 * constructor made the factory.
 */
package app.apppassword.web;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.attachment.AttachmentSetup;
import app.attachment.order.AttachmentFilterViewModel;
import app.attachment3.AttachmentOrderCategory;
import app.attachments.AttachmentsViewModel;
import app.auth.login.LoginViewModel;
import app.auth.login2.ProfileViewModel;
import app.auth.provider.SettingsViewModel;
import app.auth3.AuthPreferences;
import app.core2.AppPreferences;
import app.core2.MultiHolder;
import app.core2.MultiTypeHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.support.Intrinsics;

import java.util.ArrayList;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Second dependency, held as Object. Despite its name it may be an AttachmentOrderCategory or
     * a CoroutineDispatcher as well as an AuthPreferences.
     */
    public final Object preferences;
    public final Object primaryDependency;

    /**
     * Codes: 0 ImapLoginViewModel, 1 AttachmentsViewModel, 2 AttachmentFilterViewModel, 3
     * LoginViewModel, 4 SettingsViewModel, 5 ProfileViewModel. The casts in create must match what
     * that code's constructor stored.
     */
    public final int factoryType;

    @Override
    public ViewModel create(Class modelClass) {
        switch (this.factoryType) {
            case 0:
                return new ImapLoginViewModel((MultiHolder)this.primaryDependency, (AuthPreferences)this.preferences);
            case 1:
                return new AttachmentsViewModel((AttachmentSetup)this.primaryDependency, (AuthPreferences)this.preferences);
            case 2:
                return new AttachmentFilterViewModel((ArrayList)this.primaryDependency, (AttachmentOrderCategory)this.preferences);
            case 3:
                return new LoginViewModel((MultiTypeHolder)this.primaryDependency, (AuthPreferences)this.preferences);
            case 4:
                return new SettingsViewModel((MultiHolder)this.primaryDependency, (CoroutineDispatcher)this.preferences);
            // The default branch takes every code outside 0 to 4. Only the AppPreferences
            // constructor sets such a code (5).
            default:
                return new ProfileViewModel((AppPreferences)this.primaryDependency, (AuthPreferences)this.preferences);
        }
    }


    /**
     * Overloads pick the code by parameter types. For example, MultiHolder with AuthPreferences
     * gives 0, while MultiHolder with CoroutineDispatcher gives 4.
     */
    public ViewModelFactory(MultiHolder errorHandler, AuthPreferences preferencesManager) {
        super();
        this.factoryType = 0;

        Intrinsics.e("preferencesManager", preferencesManager);
        this.primaryDependency = errorHandler;
        this.preferences = preferencesManager;
    }

    public ViewModelFactory(AppPreferences appState, AuthPreferences preferencesManager) {
        this.factoryType = 5;
        Intrinsics.e("preferencesManager", preferencesManager);
        this.primaryDependency = appState;
        this.preferences = preferencesManager;
    }



    public ViewModelFactory(AttachmentSetup repository, AuthPreferences preferencesManager) {
        this.factoryType = 1;
        this.primaryDependency = repository;
        this.preferences = preferencesManager;
    }

    /**
     * The list is stored as a raw ArrayList and passed to AttachmentFilterViewModel as-is.
     */
    public ViewModelFactory(ArrayList filterCategories, AttachmentOrderCategory category) {
        this.factoryType = 2;

        Intrinsics.e("category", category);
        this.primaryDependency = filterCategories;
        this.preferences = category;
    }

    public ViewModelFactory(MultiTypeHolder userRepository, AuthPreferences preferencesManager) {
        this.factoryType = 3;

        Intrinsics.e("preferencesManager", preferencesManager);
        this.primaryDependency = userRepository;
        this.preferences = preferencesManager;
    }

    public ViewModelFactory(MultiHolder context, CoroutineDispatcher coroutineDispatcher) {
        this.factoryType = 4;

        Intrinsics.e("coroutineDispatcher", coroutineDispatcher);
        this.primaryDependency = context;
        this.preferences = coroutineDispatcher;
    }

}
