/*
 * Holds the loader's five ordered component lists, built as mutable lists from a RegistryConfig.
 * Callers can append fetcher factories and mappers, each paired with the class it handles.
 */
package app.imageloader;

import app.collections.ListUtils;

import app.fetch.FetcherFactory;

import app.mapper.Mapper;

import java.util.ArrayList;

import app.lang.Pair;

public final class ComponentRegistry {

    public final ArrayList interceptors;

    public final ArrayList mappers;

    public final ArrayList keyers;

    public final ArrayList fetcherFactories;

    public final ArrayList decoderFactories;

    public ComponentRegistry(RegistryConfig registry) {

        interceptors = ListUtils.toMutableList(registry.interceptors);

        mappers = ListUtils.toMutableList(registry.mappers);

        keyers = ListUtils.toMutableList(registry.keyers);

        fetcherFactories = ListUtils.toMutableList(registry.fetcherFactories);

        decoderFactories = ListUtils.toMutableList(registry.decoderFactories);
    }

    public final void addFetcher(FetcherFactory factory, Class type) {
        // Each entry pairs a component with its type; appends keep call order and duplicates are
        // not rejected.
        this.fetcherFactories.add(new Pair(factory, type));
    }

    public final void addMapper(Mapper mapper, Class type) {
        this.mappers.add(new Pair(mapper, type));
    }
}
