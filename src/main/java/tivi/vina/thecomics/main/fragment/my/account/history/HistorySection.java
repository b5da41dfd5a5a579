/*
 * Pairs one section title with its list of cash history entries; both are fixed by the constructor
 * and read through getters.
 */
package tivi.vina.thecomics.main.fragment.my.account.history;

import java.util.List;

import tivi.vina.thecomics.network.api.response.cash.CashHistoryResponse;

/**
 * One dated group of the charge history: its title and the entries under it.
 */
public class HistorySection {
    private String sectionTitle;
    private List<CashHistoryResponse.CashHistory> allItemsInSection;

    public HistorySection(String sectionTitle, List<CashHistoryResponse.CashHistory> allItemsInSection) {
        this.sectionTitle = sectionTitle;
        this.allItemsInSection = allItemsInSection;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    /**
     * Returns the very list passed to the constructor, not a copy, so later changes the caller
     * makes to it show here.
     */
    public List<CashHistoryResponse.CashHistory> getAllItemsInSection() {
        return allItemsInSection;
    }
}
