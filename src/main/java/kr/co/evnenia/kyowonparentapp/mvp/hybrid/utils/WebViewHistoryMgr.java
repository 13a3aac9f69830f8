/*
 * Keeps an ordered list of PopupBigData entries, each pairing a URL with a title, and uses it as a
 * back stack. addStack pushes on the end, the remove methods trim from the end, and the getLast
 * methods read the newest entry. getTitle searches the whole list for an entry whose URL matches
 * the given one after both are rewritten to a common shape.
 */
package kr.co.evnenia.kyowonparentapp.mvp.hybrid.utils;

import android.net.Uri;

import java.net.URLDecoder;
import java.util.ArrayList;

import kr.co.evnenia.kyowonparentapp.mvp.hybrid.vo.result.PopupBigData;

public class WebViewHistoryMgr {
    private static WebViewHistoryMgr gIns;
    /**
     * Entries are kept in push order, so index size()-1 is the top of the stack.
     */
    private ArrayList<PopupBigData> stackHistory = null;

    private WebViewHistoryMgr(){
        stackHistory = new ArrayList<>();
    }

    public static WebViewHistoryMgr getInstance(){
        gIns = new WebViewHistoryMgr();
        return gIns;
    }

    public void addStack(PopupBigData stack){
        this.stackHistory.add(stack);
    }

    /**
     * Pops entries from the top until it reaches one whose URL contains the path of the given URL,
     * and keeps that entry and all below it. Example: with stack [/a, /b, /c] and url "x/b?k=1",
     * the path is "/b", so /c is removed and the loop stops at /b. If nothing matches, every entry
     * is removed, and an entry with a null URL never matches.
     */
    public void removeStack(String url){
        Uri uri = Uri.parse(url);
        uri.getScheme();
        uri.getAuthority();
        String p = uri.getPath();
        for (int i = stackHistory.size()-1; i >= 0; i--) {
            String u = stackHistory.get(i).getUrl();
            if (u != null && u.contains(p)){
                break;
            } else {
                stackHistory.remove(i);
            }
        }
    }

    /**
     * Each stored URL is rebuilt as its path with a trailing slash, directly followed by the query
     * with the question mark dropped, so "x/p?a=1" becomes "x/p/a=1". An entry matches if that
     * equals the raw argument or the argument URL-decoded after the same rewrite. The loop does
     * not stop at a match, so the newest matching title wins. It returns null when nothing
     * matches. Any exception is caught, such as a null url or an entry with a null URL, and then
     * the title found so far is returned.
     */
    public String getTitle(String url){
        String result = null;
        try{
            String[] urls = url.split("\\?");
            String strUrl;
            String params;
            strUrl = urls[0].endsWith("/") ? urls[0] : urls[0]+"/";
            params = urls.length > 1 ? urls[1] : "";
            String decUrl = URLDecoder.decode(strUrl+params, "UTF-8");
            if(stackHistory != null&&stackHistory.size()>0){
                for (PopupBigData item : stackHistory) {
                    String[] urlParts = item.getUrl().split("\\?");
                    String addingUrl = urlParts[0].endsWith("/") ? urlParts[0] : urlParts[0]+"/";
                    String paramStr = urlParts.length > 1 ? urlParts[1] : "";
                    String strAddingUrl = addingUrl+paramStr;
                    if (url.equals(strAddingUrl) || decUrl.equals(strAddingUrl)){
                        result = item.getTitle();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Does nothing on an empty stack. remove(Object) drops the first element equal to the last
     * one, not necessarily the last position.
     */
    public void removeLastStack(){
        int lastIndex = stackHistory.size()-1;
        if(lastIndex < 0) return;
        stackHistory.remove(stackHistory.get(lastIndex));
    }

    public void removeAllStack(){
        if(stackHistory != null&&stackHistory.size()>0){
            for(int i = stackHistory.size()-1; i >= 0; i--){
                stackHistory.remove(i);
            }
        }
        stackHistory.clear();
    }

    public int getStackSize(){
        return stackHistory.size();
    }

    /**
     * These three getLast methods return null on an empty stack instead of throwing.
     */
    public PopupBigData getLastStack(){
        if(stackHistory != null&&stackHistory.size()>0){
            return stackHistory.get(stackHistory.size()-1);
        }else{
            return null;
        }
    }

    public String getLastStackUrl(){
        if(stackHistory != null&&stackHistory.size()>0){
            return stackHistory.get(stackHistory.size()-1).getUrl();
        }else{
            return null;
        }
    }

    public String getLastStackTitle(){
        if(stackHistory != null&&stackHistory.size()>0){
            return stackHistory.get(stackHistory.size()-1).getTitle();
        }else{
            return null;
        }
    }
}
