package net.lucode.hackware.magicindicator.abs;

/** Stand-in for MagicIndicator's (net.lucode.hackware) navigator contract: the view inside a MagicIndicator. */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when set into a MagicIndicator; builds the titles. */
    void onAttachToMagicIndicator();

    void notifyDataSetChanged();
}
