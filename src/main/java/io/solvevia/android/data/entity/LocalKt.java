/*
 * Decides whether a user still needs the profile form. This is true when the first name is null or
 * the birth year is -1.
 */
package io.solvevia.android.data.entity;

import com.albenor.auth.remote.UserDto;

public final class LocalKt {
    public static final boolean isUserFormRequired(UserDto userDto) {
        return userDto.getFirstname() == null || userDto.getBirthYear() == -1;
    }
}
