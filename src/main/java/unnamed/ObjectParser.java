/*
 * Converts arbitrary objects to numbers or text through their toString form, returning a default
 * instead of throwing when the value is null or cannot be parsed.
 */
package unnamed;

public class ObjectParser {
   
    public static int toInt(Object obj,int defaultValue){
        if(obj==null) return defaultValue;
        int result = defaultValue;
        try{
            String temp = obj.toString().trim();
            // Everything from the last dot on is dropped before parsing, so "3.99" gives 3 and
            // "-2.5" gives -2. "1.2.3" leaves "1.2", which fails to parse and yields the default.
            if(temp.contains(".")){
                temp= temp.substring(0,temp.lastIndexOf("."));
                result = Integer.parseInt(temp);
            }else{
                result = Integer.parseInt(temp);
            }
        }catch(Exception e){}
        return result;
    }
    
    public static int toInt(Object obj){
        return toInt(obj,0);
    }
    
    public static long toLong(Object obj){
    	return toLong(obj, 0);
    }
    
    public static long toLong(Object obj,long defaultValue){
        if(obj==null) return defaultValue;
        long result=defaultValue;
        
        try
        {
            String temp=obj.toString().trim();
            if(temp.contains("."))
            {
                // Same truncation as toInt; a value beyond long range fails the parse and returns
                // the default.
                temp=temp.substring(0,temp.lastIndexOf("."));
                result=Long.parseLong(temp);
            }
            else
            {
                result=Long.parseLong(temp);
            }
        }catch(Exception e){}
        return result;
    }
    
    
    public static String toText(Object obj){
        String text="";
        try{
            // A null obj throws NullPointerException inside the try, so null yields an empty
            // string.
            text=obj.toString();
        }catch(Exception e){}
        return text;
    }
    
    public static double toDouble(Object obj,int defaultValue){
        double result=defaultValue;
        if(obj==null) return result;
        try{
            String temp=obj.toString().trim();
            result=Double.parseDouble(temp);
        }catch(Exception e){}
        return result;
    }
    
    public static double toDouble(Object obj){
        return toDouble(obj,0);
    }

}
