/*
 * Builds WorkManager workers from a map of worker class to WorkerEntry, supplied at construction.
 * createWorker resolves the requested class name and takes the first map entry, in the map's
 * iteration order, whose key is that class or a subclass of it. It then uses the entry's kind to
 * construct a FetchSubscriptionsWorker or a TreatSubscriptionsWorker with the entry's
 * repositories. Every failure along the way returns null.
 */
package app.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import io.solvevia.android.worker.FetchSubscriptionsWorker;
import io.solvevia.android.worker.TreatSubscriptionsWorker;

import java.util.Iterator;
import java.util.Map;

import kotlin.support.NullChecks;

import androidx.work.ListenableWorker;

public final class WorkerFactory extends androidx.work.WorkerFactory {
	/**
	 * Held as Object but used as a Map from Class keys to WorkerEntry values; createWorker only
	 * reads it.
	 */
	public final Object workerClasses;

	@Override
	public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
		NullChecks.checkParameter("appContext", appContext);
		NullChecks.checkParameter("workerClassName", workerClassName);
		NullChecks.checkParameter("workerParameters", workerParameters);
		Class<?> clazz;
		try {
			// An unknown class name makes forName throw, and the factory then returns null.
			clazz = Class.forName(workerClassName);
		}
		catch (Exception e) {
			return null;
		}
		// first registered worker class that the requested class is assignable from
		Iterator iterator = ((Iterable) ((Map) this.workerClasses).entrySet()).iterator();
		Object next = null;
		while (true) {
			if (!iterator.hasNext()) { next = null; break; }
			next = iterator.next();
			// The key must be the requested class or a subtype of it, so a request for
			// ListenableWorker itself would match whichever registered entry comes first.
			if (clazz.isAssignableFrom((Class) ((Map.Entry) next).getKey())) {
				break;
			}
		}
		Map.Entry entry = (Map.Entry) next;
		if (entry == null) {
			return null;
		}
		WorkerEntry workerEntry = (WorkerEntry) entry.getValue();
		// A matching key mapped to null also gives null.
		if (workerEntry == null) {
			return null;
		}
		switch (workerEntry.kind) {
			case 0:
				NullChecks.checkParameter("applicationContext", appContext);
				NullChecks.checkParameter("workerParameters", workerParameters);
				return new FetchSubscriptionsWorker(workerEntry.repository, workerEntry.notifier, appContext, workerParameters);
			default:
				NullChecks.checkParameter("applicationContext", appContext);
				NullChecks.checkParameter("workerParameters", workerParameters);
				return new TreatSubscriptionsWorker(workerEntry.repository, workerEntry.notifier, appContext, workerParameters);
		}
	}

	public WorkerFactory(Map workerClasses) {
		this.workerClasses = workerClasses;
	}
}
