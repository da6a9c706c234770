/*
 * Converts remote account and user DTOs into local Account and User entities. toUserEntity builds
 * the User and converts its account list through toAccountsEntity. toAccountsEntity calls
 * toAccountEntity once per element, keeping the original order.
 */
package io.solvevia.android.domain.model;

import com.albenor.auth.remote.AccountDto;
import com.albenor.auth.remote.UserDto;

import io.solvevia.android.data.entity.Account;
import io.solvevia.android.data.entity.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.support.Intrinsics;

public final class DataMappersKt {

    public static final Account toAccountEntity(AccountDto accountDto) {
        Intrinsics.checkNotNullParameter("<this>", accountDto);
        // Arguments are passed by position, so their order must follow the Account constructor
        // exactly. Reordering two arguments of the same type would compile and silently swap
        // fields.
        return new Account(accountDto.getId(), accountDto.getEmail(), accountDto.getProvider(), accountDto.isActive(), accountDto.getInvalidGrant(), accountDto.getProviderShutdown(), accountDto.getInFoxPanel(), accountDto.isPrincipal());
    }

    public static final List<Account> toAccountsEntity(List<AccountDto> list) {
        Intrinsics.checkNotNullParameter("<this>", list);
        Iterable iterable = (Iterable) list;
        // For a Collection this preallocates the exact size, so the list never has to grow while
        // filling.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(toAccountEntity((AccountDto) iterator.next()));
        }
        return arrayList;
    }

    public static final User toUserEntity(UserDto userDto) {
        Intrinsics.checkNotNullParameter("<this>", userDto);
        // The accounts are converted eagerly into a new list. The remaining values are handed over
        // by position in User constructor order.
        return new User(userDto.getId(), userDto.getFirstname(), userDto.getBirthYear(), toAccountsEntity(userDto.getAccounts()), userDto.getToken(), userDto.getHash(), userDto.getPartnerCode(), userDto.getHasStories(), userDto.getFeatureFlags());
    }
}
